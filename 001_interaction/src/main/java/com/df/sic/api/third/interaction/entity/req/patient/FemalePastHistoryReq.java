/*
 * Records yes/no answers on a woman's past illnesses plus a free-text note, and Lombok @Data
 * generates the accessors. The answers cover hepatitis B, tuberculosis, kidney, cardiovascular,
 * urinary and sexually transmitted disease, appendicitis, pelvic inflammation and trauma. Each
 * answer is a Boolean wrapper, so an unanswered question can stay null, distinct from an explicit
 * false.
 */
package com.df.sic.api.third.interaction.entity.req.patient;

import java.io.Serializable;

import lombok.Data;

/**
 * 女性特有既往史
 */
@Data
public class FemalePastHistoryReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 有无乙型肝炎
     */
    private Boolean hepatitis;

    /**
     * 有无肺结核
     */
    private Boolean tuberculosis;

    /**
     * 有无肾病
     */
    private Boolean kidneydisease;

    /**
     * 有无心血管疾病
     */
    private Boolean cardiovasculardiseases;

    /**
     * 有无泌尿系统感染
     */
    private Boolean urinarytractinfection;

    /**
     * 有无性传播疾病
     */
    private Boolean sexuallytrans;

    /**
     * 有无阑尾炎
     */
    private Boolean appendicitis;

    /**
     * 有无盆腔炎
     */
    private Boolean pelvicinflammatory;

    /**
     * 有无外伤史
     */
    private Boolean traumaHistory;

    /**
     * 备注
     */
    private String supplement;

}
