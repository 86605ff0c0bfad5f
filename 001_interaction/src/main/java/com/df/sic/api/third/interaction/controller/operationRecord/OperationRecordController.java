/*
 * Receives surgery-record pushes and serves surgery-record queries under /operationRecord, and
 * passes each request straight to OperationRecordService. The POST handler maps the service's
 * boolean to code 200 or 400 in the ApiResponse body and sends no data. The GET handler wraps the
 * service's list. Both handlers log the incoming payload as JSON before they call the service.
 */
package com.df.sic.api.third.interaction.controller.operationRecord;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.operationRecord.OperationRecordDto;
import com.df.sic.api.third.interaction.service.operationRecord.OperationRecordService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 手术记录接收与查询
 */
@Validated
@RestController
@RequestMapping("/operationRecord")
public class OperationRecordController {
    private static final Logger logger = LoggerFactory.getLogger(OperationRecordController.class);
    @Autowired
    private OperationRecordService operationRecordService;

    @PostMapping("/receive")
    public ApiResponse<Boolean> receiveOperationRecord(@RequestBody OperationRecordDto req){
        logger.info("收到手术记录推送,{}", JSON.toJSONString(req));
        boolean result = operationRecordService.savaOperationRecord(req);
        if(result){
            return new ApiResponse(200L, "请求成功",  null);
        }
        // A false save is reported only through code 400 in the response body; no exception is
        // thrown here, so callers must read the code to detect the failure.
        return new ApiResponse(400L, "处理失败", null);
    }

    @GetMapping("/get")
    public ApiResponse<List<OperationRecordDto>> getOperationRecord(OperationRecordDto req){
        logger.info("收到手术记录请求,参数: {}", JSON.toJSONString(req));
        return new ApiResponse<List<OperationRecordDto>>(200L, "请求成功", operationRecordService.getOperationRecord(req));
    }
}
