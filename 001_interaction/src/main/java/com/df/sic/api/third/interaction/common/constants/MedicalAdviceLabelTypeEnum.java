/*
 * Label groups, each with a type key (the constant's name, except ICD_10 whose key is "ICD-10")
 * and a description; the BMI and AGE descriptions state their thresholds as text only.
 */
package com.df.sic.api.third.interaction.common.constants;

/**
 * 标签类型枚举
 */
public enum MedicalAdviceLabelTypeEnum {
    ICD_10("ICD-10","ICD-10标签"),
    BMI("BMI","BMI值:  < 18.5 体重过轻     25 <= BMI < 29.9  超重   >=30 肥胖"),
    AGE("AGE","患者年龄: >35 高龄"),
    CYCLE("CYCLE","周期"),
    TREATPLAN("TREATPLAN", "治疗方案");
    private String labelType;
    private String labelDesc;

    MedicalAdviceLabelTypeEnum(String labelType, String labelDesc) {
        this.labelType = labelType;
        this.labelDesc = labelDesc;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getLabelDesc() {
        return labelDesc;
    }
}
