/*
 * Exposes a single lookup under /medicalRecord that returns a test report for an ID card number
 * and cycle number. It delegates to MedicalRecordService and wraps the result in an ApiResponse.
 */
package com.df.sic.api.third.interaction.controller.medical;

import com.df.sic.api.third.interaction.entity.dto.MedicalRecordDto;
import com.df.sic.api.third.interaction.service.medical.MedicalRecordService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 获取检测报告json数据
 *
 */
@RestController
@RequestMapping("/medicalRecord")
public class MedicalRecordController {

    @Autowired
    private MedicalRecordService medicalRecordService;

    /**
     * 获取检测报告json数据
     *
     * @param idCardNumber 身份证号码
     * @param cycleNumber 周期号
     * @return 检测报告
     */
    @GetMapping(value = "/get")
    public ApiResponse<MedicalRecordDto> getMedicalRecord(@RequestParam("idCardNumber") String idCardNumber,
                                                          @RequestParam("cycleNumber") String cycleNumber) {
        // Both parameters are required, so Spring rejects a request missing either. Otherwise the
        // reply is always code 200 with a null message, whatever the service returns.
        return new ApiResponse<>(200L, null, medicalRecordService.getMedicalRecord(idCardNumber, cycleNumber));
    }
}
