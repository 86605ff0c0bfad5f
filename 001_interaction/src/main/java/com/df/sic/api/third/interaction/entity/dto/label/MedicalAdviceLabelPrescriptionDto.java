/*
 * Carries one pairing of a label with a prescription, plus a reference count and a preference
 * type. Lombok's @Data supplies the accessors, while equality is written by hand so records match
 * on label and prescription alone.
 */
package com.df.sic.api.third.interaction.entity.dto.label;

import lombok.Data;

import java.util.Objects;

/**
 * 常用医嘱标签DTO类
 */
@Data
public class MedicalAdviceLabelPrescriptionDto {
    //标签id
    private Integer id;

    /**
     * 标签名称
     */
    private String labelName;

    /**
     * 标签长编码
     */
    private String labelCode;

    /**
     * 处方名称
     */
    private String prescriptionName;

    /**
     * 处方编码
     */
    private String prescriptionCode;

    /**
     * 同一标签下相同处方记录引用次数
     */
    private Integer count = 0;

    /**
     * 偏好类型
     */
    private Integer preferenceType;

    /**
     * Compares only the label name and code and the prescription name and code. id, count and
     * preferenceType are ignored, so two rows that differ only in count are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MedicalAdviceLabelPrescriptionDto)) return false;
        MedicalAdviceLabelPrescriptionDto that = (MedicalAdviceLabelPrescriptionDto) o;
        return Objects.equals(labelName, that.labelName) &&
                Objects.equals(labelCode, that.labelCode) &&
                Objects.equals(prescriptionName, that.prescriptionName) &&
                Objects.equals(prescriptionCode, that.prescriptionCode);
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects land in the same bucket
     * of a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(labelName, labelCode, prescriptionName, prescriptionCode);
    }
}
