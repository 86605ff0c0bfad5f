/*
 * Transfer object for one printed medical record file.
 */
package com.df.sic.api.third.interaction.entity.dto.medicalRecordPrint;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 病历打印文件:周期号、病历类型及其html、pdf文件地址
 */
@Data
public class MedicalRecordPrintDto {

    private String id;
    private String cycleNumber;
    private String medicalRecordType;
    private String htmlUrl;
    private String pdfUrl;
    /**
     * Jackson reads and writes both timestamps with the yyyy-MM-dd HH:mm:ss pattern, so input in
     * any other shape fails to deserialize.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime createTime;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime updateTime;
}
