package com.df.spi.hospital.domain.common.vo;

/**
 * 冷冻缴费记录
 */
public class FrozenPaymentRecordVO {
}
