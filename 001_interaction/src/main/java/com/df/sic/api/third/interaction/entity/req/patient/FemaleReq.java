package com.df.sic.api.third.interaction.entity.req.patient;

import com.df.sic.api.third.interaction.entity.dto.patient.PatientInfoDto;

/**
 * 女性患者基本信息
 */
public class FemaleReq extends PatientInfoDto {
}
