/*
 * Accepts a medical record print document pushed by the hospital, and lists stored ones by cycle
 * number and an optional record type. The push logs the whole body as JSON, hands it to the
 * service, and maps the service's boolean to 200 or 400. The query answers 200 with whatever list
 * the service returns.
 */
package com.df.sic.api.third.interaction.controller.MedicalRecordPrint;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.medicalRecordPrint.MedicalRecordPrintDto;
import com.df.sic.api.third.interaction.service.medicalRecordPrint.MedicalRecordPrintService;
import com.df.sic.common.web.annotation.SysLog;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * describe: 病例打印文件--controller层
 *
 */
@Validated
@RestController
@RequestMapping("/print")
public class MedicalRecordPrintController {
    private static final Logger logger = LoggerFactory.getLogger(MedicalRecordPrintController.class);

    @Autowired
    private MedicalRecordPrintService medicalRecordPrintService;

    /**
     * 接收医院发送过来的病例打印文件
     */
    @SysLog("病例打印文件接收")
    @PostMapping("/push")
    public ApiResponse<Boolean> receiveMedicalRecrodPrint(@RequestBody MedicalRecordPrintDto medicalRecordPrintDto) {
        logger.info("收到病例打印文件推送,{}", JSON.toJSONString(medicalRecordPrintDto));
        // The body has no @Valid, so no bean validation runs on the DTO before this service call.
        boolean result = medicalRecordPrintService.savaMedicalRecordPrint(medicalRecordPrintDto);
        if (result){
            return new ApiResponse(200L, "请求成功", null);
        }
        // A failed save is reported as 400 here, while the embryo push uses 500 for the same case.
        return new ApiResponse(400L, "处理失败", null);
    }

    /*
     * 查询医院推送的病例打印文件
     */
    @SysLog("病例打印文件查询")
    @GetMapping("/get")
    public ApiResponse<List<MedicalRecordPrintDto>> getMedicalRecordPrint(@RequestParam("cycleNumber") String cycleNumber,String medicalRecordType){

        logger.info("周期号：{}，病历类型：{}",cycleNumber,medicalRecordType);
        List<MedicalRecordPrintDto> medicalRecordPrint = medicalRecordPrintService.getMedicalRecordPrint(cycleNumber, medicalRecordType);
        return new ApiResponse(200L, "请求成功", medicalRecordPrint);
    }


}
