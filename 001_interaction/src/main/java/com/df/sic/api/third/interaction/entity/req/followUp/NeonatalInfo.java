package com.df.sic.api.third.interaction.entity.req.followUp;

import lombok.Data;

/**
 * 随访反馈中的新生儿信息
 */
@Data
public class NeonatalInfo {
}
