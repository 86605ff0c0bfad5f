/*
 * One visit's complaint and history record, with the patient, the diagnosis and the visit time,
 * all as strings.
 */
package com.df.spi.hospital.domain.common.vo;

import lombok.Data;

/**
 * 主诉现病史
 */
@Data
public class ClinicMedicRecordVO {
    private String patientId;
    /**
     * The H100060 parser fills this with per-visit values such as V1001.
     */
    private String medicalCardNumber;
    private String historyOfPresentIllness;
    private String pastHistory;
    private String familyHistory;
    private String chiefComplaint;
    private String patientName;
    private String diagnosisName;
    private String diagnosisTime;
    private String visitTime;
}
