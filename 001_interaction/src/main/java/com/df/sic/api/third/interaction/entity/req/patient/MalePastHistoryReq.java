package com.df.sic.api.third.interaction.entity.req.patient;

/**
 * 男性既往史(女性既往史的各项,不填盆腔炎)
 */
public class MalePastHistoryReq extends FemalePastHistoryReq {
}
