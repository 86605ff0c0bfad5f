/*
 * Accepts a batch of recovery-cycle records at /recovery/saveRec, passes the list to
 * RecoveryCycleService.saveRecData and returns the count that the service reports.
 */
package com.df.sic.api.third.interaction.controller.periodic;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.periodic.RecoveryCycleDto;
import com.df.sic.api.third.interaction.service.periodic.RecoveryCycleService;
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
 * description:复苏周期controller
 */
@RestController
@RequestMapping("/recovery")
public class RecoveryCycleController {
    private static final Logger logger = LoggerFactory.getLogger(RecoveryCycleController.class);
    @Autowired
    RecoveryCycleService recoveryCycleService;

    /**
     * Spring combines this slash-less path with the class-level /recovery, so the endpoint is
     * /recovery/saveRec.
     */
    @PostMapping("saveRec")
    public ApiResponse saveRec(@RequestBody List<RecoveryCycleDto> list) {
        logger.info("Recovery周期接收数据：  {}", JSON.toJSONString(list));
        // Code 200 goes out for every count, including 0. A count of 4 produces the message
        // 成功录入复苏周期数据4条 and the data 4.
        int count = recoveryCycleService.saveRecData(list);
        return new ApiResponse(200L, "成功录入复苏周期数据" + count + "条", count);
    }
}
