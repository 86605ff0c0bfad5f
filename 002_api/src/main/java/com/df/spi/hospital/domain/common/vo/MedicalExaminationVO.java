/*
 * One exam or test order of a patient: what was ordered, by which doctor, when and where it is
 * done. Every field is a string, including days.
 */
package com.df.spi.hospital.domain.common.vo;

import lombok.Data;

/**
 * 检查检验医嘱
 */
@Data
public class MedicalExaminationVO {
    private String visitNumber;
    private String eventNo;
    private String patientId;
    private String checkName;
    private String checkId;
    private String medicalCardNumber;
    private String doctorAdviceDate;
    private String checkTime;
    private String executePlace;
    private String checkType;
    private String group;
    private String doctorName;
    private String doctorId;
    private String days;
}
