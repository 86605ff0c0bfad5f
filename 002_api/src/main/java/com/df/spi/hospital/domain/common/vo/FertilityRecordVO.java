package com.df.spi.hospital.domain.common.vo;

/**
 * 生育记录
 */
public class FertilityRecordVO {
}
