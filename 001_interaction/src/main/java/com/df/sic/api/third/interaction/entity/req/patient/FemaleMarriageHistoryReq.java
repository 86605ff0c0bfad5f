package com.df.sic.api.third.interaction.entity.req.patient;

import com.df.sic.api.third.interaction.entity.dto.patient.MarriageHistoryDto;

/**
 * 女性婚育史
 */
public class FemaleMarriageHistoryReq extends MarriageHistoryDto {
}
