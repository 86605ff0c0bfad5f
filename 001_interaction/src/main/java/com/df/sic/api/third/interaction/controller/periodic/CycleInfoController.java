/*
 * Takes batches of cycle records and queries cycle records by maleIdNumber and idCardNumber, under
 * /cycle. Saving passes the whole list to CycleInfoService.saveCycleData and reports the returned
 * count in both the message and the data.
 */
package com.df.sic.api.third.interaction.controller.periodic;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;
import com.df.sic.api.third.interaction.service.periodic.CycleInfoService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 周期信息controller
 */
@RestController
@RequestMapping("/cycle")
public class CycleInfoController {
    private static final Logger logger = LoggerFactory.getLogger(CycleInfoController.class);
    @Autowired
    CycleInfoService cycleInfoService;

    /**
     * 新增周期接收的数据
     */
    @PostMapping("/saveCycle")
    public ApiResponse save(@RequestBody List<CycleInfoDto> list) {
        logger.info("周期接收数据：  {}", JSON.toJSONString(list));
        // The count is whatever saveCycleData returns. For a count of 3 the message reads
        // 成功录入周期数据3条 and the data is 3. Code 200 is sent for any count, including 0.
        int count = cycleInfoService.saveCycleData(list);
        return new ApiResponse(200L, "成功录入周期数据" + count + "条", count);
    }

    /**
     * @description 查询周期信息
     */
    @GetMapping("/getCycle")
    public ApiResponse<List<CycleInfoDto>> getCycle(String maleIdNumber, String idCardNumber) {
        // Both arguments are plain, unannotated request parameters, so either one may be absent
        // and arrive as null; how a null narrows the query is up to the service.
        logger.info("查询周期数据入参：maleIdNumber  {},idCardNumber {}", maleIdNumber, idCardNumber);
        return new ApiResponse<List<CycleInfoDto>>(200L, "success", cycleInfoService.getCycleInfo(maleIdNumber, idCardNumber));
    }
}
