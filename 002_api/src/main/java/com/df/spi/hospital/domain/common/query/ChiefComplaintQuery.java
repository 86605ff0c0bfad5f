/*
 * Patient lookup criteria. replaceParams fills every field into templates except patientName.
 */
package com.df.spi.hospital.domain.common.query;

import lombok.Data;

/**
 * 患者就诊信息查询条件
 */
@Data
public class ChiefComplaintQuery {
    private String patientId;
    private String patientName;
    private String medicalCardNumber;
    private String idCard;
    private String startTime;
    private String endTime;
}
