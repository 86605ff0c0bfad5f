/*
 * Accepts follow-up feedback as JSON and reports the service's Boolean outcome inside a success
 * ApiResponse.
 */
package com.df.sic.api.third.interaction.controller.followUp;

import com.df.sic.api.third.interaction.entity.req.followUp.FollowUpFeedBackReq;
import com.df.sic.api.third.interaction.service.folloeUpFeedBack.FollowUpFeedBackService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 随访反馈接收:HCG与B超结果写入CCRM
 */
@RestController
@RequestMapping("/followUp")
public class FollowUpFeedBackController {

    @Autowired
    private FollowUpFeedBackService followUpFeedBackService;

    /**
     * The JSON body is bound into FollowUpFeedBackReq with no validation annotation, so missing
     * fields arrive as null.
     */
    @PostMapping("/receive")
    public ApiResponse<Boolean> receiveFollowUpFeedBack(@RequestBody FollowUpFeedBackReq req) {
        // A false result still comes back wrapped in success, and exceptions from the service are
        // not caught here.
        return ApiResponse.success(followUpFeedBackService.receiveFollowUpFeedBack(req));
    }
}
