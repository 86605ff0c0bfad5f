/*
 * Holds one row of the iui_cycle_info table as a flat record of a single treatment cycle for a
 * patient and spouse. It carries demographics and documents for both partners, medication and
 * trigger steps with their lab values, the cycle's key dates, and its outcome and follow-up.
 * Lombok generates all accessors, so MyBatis-Plus and Jackson read and write the fields through
 * them.
 */
package com.df.sic.api.third.interaction.entity.dto.periodic;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Under MyBatis-Plus's default naming, each camelCase field maps to the snake_case column of the
 * same name, so renaming a field also changes which column it binds to.
 */
@TableName("iui_cycle_info")
@Data
public class IuiCycleDto implements Serializable {
    private String id;
    private String uid;
    private String patientId;
    private String spouseId;
    private String cycleNo;
    private String femaleDocumentType;
    private String femaleDocumentNumber;
    private String femaleAddress;
    private String maleDocumentType;
    private String maleDocumentNumber;
    private String maleAddress;
    private String femaleHeight;
    private String femaleWeight;
    private String femaleBmi;
    private String femaleAmh;
    private String medicalRecord;
    private String infertilityYear;
    private String infertilityMonth;
    private String historyOfPresentIllness;
    private String artMethod;
    private String treatmentMethod;
    private String treatmentPlan;
    private String medicationPlan;
    private String spermFresh;
    private String spermMethod;
    /**
     * Most dates and doses here are plain strings, so this class neither parses nor checks their
     * format.
     */
    private String gnDate;
    private String gnMedicine;
    private String gnDose;
    private String gnDay;
    private String gnTotal;
    private String deregulationDate;
    private String deregulationMedicine;
    private String deregulationDose;
    private String deregulationDay;
    private String deregulationTotal;
    private String triggerDate;
    private String triggerTime;
    private String triggerHours;
    private String triggerMedicine;
    private String triggerDose;
    private String gnFsh;
    private String gnE2;
    private String gnPrl;
    private String gnP;
    private String triggerFsh;
    private String triggerE2;
    private String triggerP;
    private String triggerLh;
    private String cycleStartDate;
    private String iuiDate;
    private String againIuiDate;
    private String cycleEndDate;
    private String cycleResult;
    private String cancelDate;
    private String cancelReason;
    private String advice;
    private String doctor;
    private String followUpEnding;
    private String medicalSummary;
    private String note;
    private String femaleName;
    private String femaleBirthday;
    /**
     * The age fields are Integer rather than int, so an unknown age stays null instead of becoming
     * zero.
     */
    private Integer femaleAge;
    private String femaleNation;
    private String femalePhone;
    private String maleName;
    private String maleBirthday;
    private Integer maleAge;
    private String maleNation;
    private String malePhone;
    private String homePhone;
    private Integer cycleOrder;
    private String infertilityType;
    private String femaleFactors;
    private String maleFactors;
    private String femalePositiveSign;
    private String malePositiveSign;
    private String category;
    private String place;
    private String spermSource;
    private String lmp;
    /**
     * Jackson writes and reads this value in the pattern "yyyy-MM-dd HH:mm:ss", so a JSON value in
     * any other shape fails to deserialize.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    private String tag;
    private String iuiMedicalRecord;
    private String groupOrder;
}
