package com.df.spi.hospital.domain.common.vo;

/**
 * 胚胎缴费记录
 */
public class EmbPaymentRecordVo {
}
