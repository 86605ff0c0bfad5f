/*
 * Exposes one GET endpoint that looks up couple information by a case number through CoupleService
 * and returns it inside an ApiResponse with code 200.
 */
package com.df.sic.api.third.interaction.controller.ccrm;

import com.df.sic.api.third.interaction.model.ccrm.CoupleDto;
import com.df.sic.api.third.interaction.service.ccrm.CoupleService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v3/couple")
public class CoupleController {
    private static final Logger logger = LoggerFactory.getLogger(CoupleController.class);
    @Autowired
    private CoupleService coupleService;

    @GetMapping("/getCoupleInf")
    public ApiResponse<CoupleDto> getPatinfAndClinic(@RequestParam("casNum") String casNum) {
        // casNum is required, so a request without it is rejected before this point. The value is
        // logged before the service call, so it appears in the logs even if the lookup fails.
        logger.info("查询夫妻信息入参，casNum： {}", casNum);
        return new ApiResponse<>(200L, "请求成功", coupleService.selectCouple(casNum));
    }
}
