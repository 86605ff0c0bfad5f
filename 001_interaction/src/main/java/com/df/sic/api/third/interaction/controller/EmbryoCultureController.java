/*
 * Receives pushed batches of embryo culture summaries and returns stored summaries for a cycle
 * number. Each request gets a fresh simple UUID, which is logged with the input and handed to the
 * service so that log lines can be tied to one call.
 */
package com.df.sic.api.third.interaction.controller;

import cn.hutool.core.util.IdUtil;

import com.df.sic.api.third.interaction.entity.EmbryoCultureSummary;
import com.df.sic.api.third.interaction.service.EmbryoCultureSummaryService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
@RequestMapping("/embryoCulture")
public class EmbryoCultureController {
    private static final Logger logger = LoggerFactory.getLogger(EmbryoCultureController.class);


    @Autowired
    private EmbryoCultureSummaryService embryoCultureSummaryService;

    @PostMapping("/receiveSummary")
    public ApiResponse<String> receiveSummary(@RequestBody @Valid List<EmbryoCultureSummary> embryoCultureSummaryList){
        String requestId = IdUtil.fastSimpleUUID();
        logger.info("收到推送的胚胎培养总结, 请求链ID:{}, 入参:{}", requestId, embryoCultureSummaryList);
        // Boolean.TRUE.equals treats a null result from the service as failure. On failure the
        // request ID goes back to the caller so the call can be found in the logs.
        return Boolean.TRUE.equals(embryoCultureSummaryService.batchSaveOrUpdate(requestId, embryoCultureSummaryList)) ? ApiResponse.success(null) : ApiResponse.failed("处理失败, 请求链ID:"+requestId);
    }

    @GetMapping("/getSummaryByCycleNo")
    public ApiResponse<List<EmbryoCultureSummary>> getByCycleNo(@RequestParam("cycleNo") String cycleNo){
        // Uses the same per-request ID scheme as receiveSummary and hands the ID to the service
        // together with the cycle number.
        String requestId = IdUtil.fastSimpleUUID();
        logger.info("收到推送的胚胎培养总结, 请求链ID:{}, 入参:{}", requestId, cycleNo);
        return ApiResponse.success(embryoCultureSummaryService.getByCycleNo(requestId, cycleNo));
    }
}
