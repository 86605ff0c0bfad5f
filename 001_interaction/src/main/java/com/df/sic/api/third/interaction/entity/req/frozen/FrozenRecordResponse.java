package com.df.sic.api.third.interaction.entity.req.frozen;

/**
 * 冷冻记录查询结果
 */
public class FrozenRecordResponse extends FrozenRecordReq {
}
