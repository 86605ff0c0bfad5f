/*
 * Holds a patient's menstrual-history answers as a serializable request object. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString for every field. No field is checked
 * or given a default, and the boxed types let each field stay null. Cycle and period length are
 * lists, so each can carry several numbers.
 */
package com.df.sic.api.third.interaction.entity.req.patient;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 月经史相关
 */
@Data
public class MenstruationReq implements Serializable {
    /**
     * Java serialization compares this value with the reading side's class. Changing it makes
     * earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**初潮年龄*/
    private Double menarcheAge;

    /**月经周期*/
    private List<Integer> menstrualCycle;

    /**经期*/
    private List<Double> menstruation;

    /**经量*/
    private String menstruationFlow;

    /**痛经*/
    private String dysmenorrhea;

    /**经期性交痛*/
    private Boolean sexualIntercoursePain;

    /**末次月经*/
    private String lastMenstruationDate;

    /**血块*/
    private Boolean bloodClot;

    /**开始不规则*/
    private Integer startIrregular;

    /**治疗*/
    private Boolean treatment;

    /**治疗开始*/
    private Integer startTreatment;

    /**治疗历时*/
    private Integer treatmentDuration;

    /**治疗方法*/
    private String treatmentMethod;

    /**逐渐恢复正常*/
    private Boolean graduallyNormal;

    /**几时恢复正常*/
    private Integer turnNormal;

    /**闭经*/
    private Integer menopause;

    /**月经病*/
    private Integer abnormalMenstruation;

    /**更年期异常*/
    private String premenopausalAbnormalities;

    /**绝经前维持*/
    private String maintenanceBeforeMenopause;

    /**停经后阴道出血*/
    private Boolean postmenopausalVaginalBleeding;

    /**停经后阴道分泌物*/
    private Boolean postmenopausalVaginalDischarge;

    /**伴随症状*/
    private Boolean accompanyingSymptoms;

}
