package com.df.sic.api.third.interaction.model.response;

import com.df.sic.api.third.interaction.entity.dto.chiefComplaint.ChiefComplaintDto;

/**
 * 主诉现病史查询结果
 */
public class ChiefComplaintResponse extends Respone<ChiefComplaintDto> {
}
