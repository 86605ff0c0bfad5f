/*
 * Carries one diagnosis code with its name, as an entry in MedicalAdviceLabelReq's icd10List.
 */
package com.df.sic.api.third.interaction.entity.req.label;

import lombok.Data;

@Data
/**
 * @Description: ICD-10实体参数类
 */
public class ICD10Req {
    /**
     * 诊断信息编码
     */
    private String diagnoseCode;
    /**
     * 诊断信息名称
     */
    private String diagnoseCodeName;
}
