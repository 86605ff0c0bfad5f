package com.df.spi.hospital.domain.common.vo;

/**
 * 门诊缴费
 */
public class OutpatientPaymentVO {
}
