/*
 * Carries a pushed medical-advice message: the requesting system, the doctor and patient
 * identifiers, body measurements, the treatment cycle and a list of ICD10Req diagnoses.
 */
package com.df.sic.api.third.interaction.entity.req.label;

import java.util.ArrayList;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString. The three NotBlank checks apply
 * only when a Bean Validation validator runs on the object, and only those three fields are
 * required.
 */
@Data
/**
 * @Description: 医嘱信息推送实体参数类
 */
public class MedicalAdviceLabelReq {
    /**
     * 请求系统名称
     */
    @NotBlank(message = "系统名称不能为空!")
    private String systemName;
    /**
     * 医生标签（工号）
     */
    @NotBlank(message = "医生工号不能为空!")
    private String doctorNumber;
    /**
     * 患者ID
     */
    @NotBlank(message = "患者patientID不能为空!")
    private String patientId;
    /**
     * 身份证号
     */
    private String idCardNumber;
    /**
     * 体重
     */
    private Integer weight;
    /**
     * 身高
     */
    private Integer height;
    /**
     * BMI
     */
    private Double bmi;
    /**
     * 疗程类型
     */
    private String cycleType;
    /**
     * 疗程信息
     */
    private String cycleTreatPlan;
    /**
     * 诊断信息
     */
    private ArrayList<ICD10Req> icd10List;
}
