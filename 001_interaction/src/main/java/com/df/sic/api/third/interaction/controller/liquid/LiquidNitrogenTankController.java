/*
 * Exposes endpoints under the liquid path for storing liquid nitrogen tank readings and reading
 * them back by time range. Both handlers check their input, delegate to LiquidNitrogenTankService
 * and report the record count in the reply message.
 */
package com.df.sic.api.third.interaction.controller.liquid;

import cn.hutool.json.JSONUtil;

import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringEquipmentDataDTO;
import com.df.sic.api.third.interaction.entity.dto.liquid.LiquidNitrogenTankDTO;
import com.df.sic.api.third.interaction.service.liquid.LiquidNitrogenTankService;
import com.df.sic.common.util.StringUtils;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 液氮罐接收
 * </p>
 *
 */
@RestController
@RequestMapping("liquid")
public class LiquidNitrogenTankController {
    private static final Logger       logger = LoggerFactory.getLogger(LiquidNitrogenTankController.class);

    @Autowired
    LiquidNitrogenTankService liquidNitrogenTankService;

    /**
     * 接收液氮罐数据
     * @param req LiquidNitrogenTankDto
     * @return 接收数据情况
     */
    @PostMapping(value = "save/tankData")
    public ApiResponse<Integer> savaTankData (@RequestBody List<LiquidNitrogenTankDTO> req) {
        // The whole list is logged as pretty-printed JSON together with its size, before the
        // emptiness check.
        logger.info("开始录入液氮罐数据,入参:{},本次传入数据条数:{}", JSONUtil.toJsonPrettyStr(req), req.size());
        if (CollectionUtils.isEmpty(req)) {
            // An empty list returns code 400 with 0 as data and never calls the service.
            return new ApiResponse<>(400L, "液氮罐数据为空,请检查入参！", 0);
        }
        Integer msg = liquidNitrogenTankService.saveLiquidInfo(req);
        // The service's count is used both as data and in the message. For example, 3 saved rows
        // yields a message ending in "3条数据".
        return new ApiResponse<>(200L, "液氮罐数据成功插入" + msg +"条数据", msg);
    }

    /**
     * 根据时间获取液氮罐信息
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return 液氮罐信息
     */
    @GetMapping(value = "get/liquidInfo")
    public ApiResponse<MonitoringEquipmentDataDTO> getMonitoringEquipmentData (String beginTime, String endTime) {
        if (StringUtils.isBlank(beginTime) || StringUtils.isBlank(endTime)) {
            // Both bounds must be non-blank; otherwise the call fails before logging or querying.
            return ApiResponse.failed("请检查入参");
        }
        logger.info("查询液氮罐数据，入参beginTime:{},endTime:{}", beginTime, endTime);
        List<LiquidNitrogenTankDTO> liquidInfos = liquidNitrogenTankService.selectLiquidInfo(beginTime, endTime);
        if (CollectionUtils.isEmpty(liquidInfos)){
            // An empty result still returns code 200, with 0 as data instead of a list.
            return new ApiResponse(200L, "未查询到液氮罐数据！", 0);
        }
        // When rows exist, the data field carries the list itself, and its size goes into the
        // message.
        return new ApiResponse(200L, "成功获取液氮罐数据" + liquidInfos.size() +"条数据", liquidInfos);
    }

}
