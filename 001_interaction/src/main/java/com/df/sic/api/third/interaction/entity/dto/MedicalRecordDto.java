/*
 * Carries a couple's record for one cycle, with each partner's card, name and diagnoses; Lombok
 * generates accessors, equals and hashCode, and the class is Serializable with a fixed
 * serialVersionUID.
 */
package com.df.sic.api.third.interaction.entity.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode
public class MedicalRecordDto implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    private String cycleNumber;
    /**
     * 病历号
     */
    private String medicalRecordNum;
    /**
     * 周期ID
     */
    private String cycleId;
    /**
     * 配偶id
     */
    private String spouseId;
    /**
     * 女方病历号
     */
    private String femaleMedicalCard;
    private String femaleName;
    private String femaleMnemonicSign;
    /**
     * 男方病例号
     */
    private String maleMedicalCard;
    private String maleName;
    private String maleMnemonicSign;
    /**
     * 主诉
     */
    private String complainant;
    /**
     * 现病史
     */
    private String currentMedicalHistory;
    /**
     * Lombok keeps the uppercase field names, so the accessors are getPGD/setPGD and
     * getPGDIndication/setPGDIndication.
     */
    private String PGD;
    private String PGDIndication;
    /**
     * 女方诊断
     */
    private List<String> femaleDiagnose;
    /**
     * Neither diagnosis list is initialized, so both stay null until set.
     */
    private List<String> maleDiagnose;
}
