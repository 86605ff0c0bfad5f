package com.df.sic.api.third.interaction.entity.req.calendar;

import lombok.Data;

/**
 * @Description: 落地医生日程时需要传递的病人分组数据
 */
@Data
public class PatientGroupInfo {

    /**
     * 病人病历号
     */
    private String medicalCardNumber;

    /**
     * 病人所属组
     */
    private String patientGroup;

    /**
     * 病人类型
     */
    private String patientType;
}
