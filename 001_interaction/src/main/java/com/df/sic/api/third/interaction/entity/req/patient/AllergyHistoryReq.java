package com.df.sic.api.third.interaction.entity.req.patient;

import com.df.sic.api.third.interaction.entity.dto.patient.AllergyHistoryDto;

/**
 * 过敏史
 */
public class AllergyHistoryReq extends AllergyHistoryDto {
}
