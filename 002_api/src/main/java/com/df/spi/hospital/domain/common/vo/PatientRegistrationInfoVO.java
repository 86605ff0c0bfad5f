/*
 * One registration: patient, visit number, doctor, department and appointment.
 */
package com.df.spi.hospital.domain.common.vo;

import lombok.Data;

/**
 * 挂号信息
 */
@Data
public class PatientRegistrationInfoVO {
    private String patientId;
    private String patientName;
    private String credentialNumber;
    private String gender;
    private String medicalCardNumber;
    /**
     * Per-visit number such as V2001, separate from medicalCardNumber.
     */
    private String visitNumber;
    private String reservationType;
    private String doctorName;
    private String doctorNumber;
    private String visitDepartment;
    private String visitDepartmentCode;
    private String appointmentDate;
    private String appointmentScheduleType;
}
