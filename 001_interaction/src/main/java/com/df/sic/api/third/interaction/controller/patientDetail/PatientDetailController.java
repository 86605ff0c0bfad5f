/*
 * Accepts a push of a patient's basic information and returns one patient's basic information,
 * looked up by ID card number, under /patient. The push body is bean-validated through @Valid
 * before PatientDetailService saves it, and the save's boolean becomes code 200 or 400 in the
 * body. Both handlers carry a @SysLog label and also log their input through the class logger.
 */
package com.df.sic.api.third.interaction.controller.patientDetail;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.patientDetail.PatientDetailDto;
import com.df.sic.api.third.interaction.service.patientDetail.PatientDetailService;
import com.df.sic.common.web.annotation.SysLog;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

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

/**
 * description: 基本信息接收与查询
 */
@Validated
@RestController
@RequestMapping("/patient")
public class PatientDetailController {

    private static final Logger logger = LoggerFactory.getLogger(PatientDetailController.class);
    @Autowired
    private PatientDetailService patientDetailService;

    /**
     * 基本信息接收
     */
    @SysLog("基本信息接收")
    @PostMapping("/push")
    public ApiResponse<Boolean> receivepatientDetail(@RequestBody @Valid PatientDetailDto patientDetailDto){
        // @Valid runs the DTO's constraint checks during binding; Spring rejects a body that fails
        // them with an exception, so neither this log line nor the save runs for it.
        logger.info("收到基本信息推送,{}", JSON.toJSONString(patientDetailDto));
        boolean result = patientDetailService.savaPatientDetail(patientDetailDto);
        if(result){
            return new ApiResponse(200L, "请求成功", null);
        }
        return new ApiResponse(400L, "处理失败", null);
    }

    /**
     * @description  基本信息查询
     */
    @SysLog("基本信息查询")
    @GetMapping("/get")
    public ApiResponse<PatientDetailDto> getMedicalRecordPrint(@RequestParam("idCardNumber") String idCardNumber) {
        // idCardNumber is a required request parameter, and Spring rejects a request without it
        // before this point. The service's result is returned with code 200 in every case, so a
        // caller must inspect the data to tell whether a patient was found.
        logger.info("证件号：{}", idCardNumber);
        PatientDetailDto patientDetailDto =  patientDetailService.getPatientDetail(idCardNumber);
        return new ApiResponse<PatientDetailDto>(200L, "请求成功",patientDetailDto);
    }
}
