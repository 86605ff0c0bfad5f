/*
 * One drug order: the drug, its dose and unit, frequency, route, duration and total amount with
 * its unit, all as strings.
 */
package com.df.spi.hospital.domain.common.vo;

import lombok.Data;

/**
 * 用药医嘱
 */
@Data
public class MedicationAdviceVO {
    private String visitNumber;
    private String eventNo;
    private String patientId;
    private String medicalCardNumber;
    private String drugType;
    private String startDate;
    private String remarks;
    private String group;
    private String doctorName;
    private String doctorId;
    /**
     * Numeric text such as "2.5"; its unit is in dosageUnit.
     */
    private String dose;
    private String dosageUnit;
    private String days;
    private String frequency;
    private String usageMode;
    private String total;
    private String measureUnit;
    private String drugCode;
    private String drugName;
}
