/*
 * Receives data sent back from sivf and lets callers read the stored records, under /passback. The
 * POST handler hands the whole PassBackDataReceiveVo to PassBackDataReceiceService.insertPassback
 * and reports its boolean as code 200 or 400 in the body. The GET handler binds a PassBackReq from
 * query parameters and returns the service's list of PassBackDataReceiveVo, so queries use a
 * different type from the records that are returned.
 */
package com.df.sic.api.third.interaction.controller.passBackDataReceice;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.req.passBackDataReceive.PassBackDataReceiveVo;
import com.df.sic.api.third.interaction.entity.req.passBackDataReceive.PassBackReq;
import com.df.sic.api.third.interaction.service.passBackDataReceive.PassBackDataReceiceService;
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
 * sivf回传数据接收
 */
@Validated
@RestController
@RequestMapping("/passback")
public class PassBackDataReceiveController {
    private static final Logger logger = LoggerFactory.getLogger(PassBackDataReceiveController.class);
    @Autowired
    private PassBackDataReceiceService passBackDataReceiceService;

    @PostMapping("/receive")
    public ApiResponse<Boolean> receiveOperationRecord(@RequestBody PassBackDataReceiveVo req){
        // Logging comes before the insert, so the full payload is in the log even when the insert
        // reports failure.
        logger.info("收到sivf数据回传推送,{}", JSON.toJSONString(req));
        boolean result = passBackDataReceiceService.insertPassback(req);
        if(result){
            return new ApiResponse(200L, "请求成功",  null);
        }
        return new ApiResponse(400L, "处理失败", null);
    }

    @GetMapping("/get")
    public ApiResponse<List<PassBackDataReceiveVo>> getOperationRecord(PassBackReq req){
        logger.info("查询sivf数据回传记录请求,参数: {}", JSON.toJSONString(req));
        // Whatever the service returns, including an empty list, goes out with code 200; callers
        // cannot tell "no match" from the response code.
        return new ApiResponse<List<PassBackDataReceiveVo>>(200L, "请求成功", passBackDataReceiceService.selectPassBack(req));
    }
}
