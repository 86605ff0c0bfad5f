/*
 * Accepts a batch of fresh-cycle records at /freshCycle/saveFresh, hands the list to
 * FreshCycleService.saveFreshData and returns the count that the service reports.
 */
package com.df.sic.api.third.interaction.controller.periodic;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.periodic.FreshCycleDto;
import com.df.sic.api.third.interaction.service.periodic.FreshCycleService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description:新鲜周期controller
 */
@RestController
@RequestMapping("/freshCycle")
public class FreshCycleController {
    private static final Logger logger = LoggerFactory.getLogger(FreshCycleController.class);
    @Autowired
    FreshCycleService freshCycleService;

    /**
     * The path has no leading slash; Spring joins it with the class-level /freshCycle, which gives
     * /freshCycle/saveFresh.
     */
    @PostMapping("saveFresh")
    public ApiResponse save(@RequestBody List<FreshCycleDto> list) {
        logger.info("新鲜周期接收数据：  {}", JSON.toJSONString(list));
        // Code 200 is returned for any count. A count of 2 yields the message 成功录入新鲜周期数据2条 with
        // data 2.
        int count = freshCycleService.saveFreshData(list);
        return new ApiResponse(200L, "成功录入新鲜周期数据" + count + "条", count);
    }
}
