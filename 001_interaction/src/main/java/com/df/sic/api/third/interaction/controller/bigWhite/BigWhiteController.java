/*
 * Receives identity-authentication callbacks over POST and serves stored authentication data over
 * GET. Each request goes straight to BigWhiteService, and the service's response is returned
 * unchanged.
 */
package com.df.sic.api.third.interaction.controller.bigWhite;

import com.df.sic.api.third.interaction.entity.dto.bigWhite.CallbackInfoDTO;
import com.df.sic.api.third.interaction.model.response.BigWhiteResponse;
import com.df.sic.api.third.interaction.service.bigWhite.BigWhiteService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 身份认证回调接收与认证信息查询
 */
@RestController
@RequestMapping("bigWhite")
public class BigWhiteController {

    @Autowired
    private BigWhiteService bigWhiteService;

    /**
     * The body is bound from JSON into CallbackInfoDTO, and the service's own response type goes
     * back to the caller, not the ApiResponse wrapper used by authData.
     */
    @PostMapping(value = "callbacks")
    public BigWhiteResponse callbacks(@RequestBody CallbackInfoDTO callbackInfoDTO) {
        return bigWhiteService.callbacks(callbackInfoDTO);
    }

    /**
     * Takes no parameters, and the raw ApiResponse type leaves its payload unchecked.
     */
    @GetMapping(value = "authData")
    public ApiResponse authData() {
        return bigWhiteService.authData();
    }
}
