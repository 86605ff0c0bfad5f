/*
 * A patient's identity, contact and current visit details from the HIS lookup.
 */
package com.df.spi.hospital.domain.common.vo;

import lombok.Data;

/**
 * 患者基本信息
 */
@Data
public class PatientInfoVO {
    private String patientId;
    private String patientName;
    private String credentialNumber;
    private String gender;
    /**
     * A code string such as "03", kept as given.
     */
    private String credentialTypeCode;
    private String medicalCardNumber;
    private String birthday;
    private String phone;
    private String registeredAddress;
    private String visitNumber;
    private String visitDepartment;
    private String visitDepartmentCode;
}
