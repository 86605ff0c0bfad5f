/*
 * Exposes two HTTP endpoints for patient health records from an external system. One accepts a
 * validated pushed record, and the other looks a record up by identity card number. Both delegate
 * to DocterLinkPatientService and wrap its result in ApiResponse.
 */
package com.df.sic.api.third.interaction.controller;

import com.df.sic.api.third.interaction.entity.dto.patient.UserHealthDto;
import com.df.sic.api.third.interaction.entity.req.patient.UserHealth;
import com.df.sic.api.third.interaction.service.DocterLinkPatientService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/docterLinkPatient")
public class DocterLinkPatientController {
    private static final Logger log = LoggerFactory.getLogger(DocterLinkPatientController.class);


    @Autowired
    private DocterLinkPatientService docterLinkPatientService;

    /**
     * 接收医患通推送的患者信息
     */
    @PostMapping("/receiveUserHealth")
    public ApiResponse<String> receiveUserHealth(@Valid @RequestBody UserHealth userHealth) {
        log.info("收到医患通推送的患者信息:\n{}", userHealth);
        // The service's boolean outcome becomes either success with an empty string body or a
        // failure message. @Valid checks the request body before this method runs.
        return docterLinkPatientService.receiveUserHealth(userHealth) ? ApiResponse.success("") : ApiResponse.failed("处理失败...");
    }

    /**
     * 根据证件号获取医患通患者信息
     */
    @GetMapping("/getUserHealthByIdCard")
    public ApiResponse<UserHealthDto> getUserHealthByIdCard(@RequestParam("idCardNumber") String idCardNumber) {
        log.info("收到获取医患通患者信息请求,证件号:\n{}", idCardNumber);
        // Whatever the service returns, including null, is wrapped as success, so no not-found
        // case is signalled at this level.
        return ApiResponse.success(docterLinkPatientService.getUserHealthByIdCard(idCardNumber));
    }

}
