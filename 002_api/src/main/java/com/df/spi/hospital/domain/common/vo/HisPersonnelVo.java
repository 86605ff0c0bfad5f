package com.df.spi.hospital.domain.common.vo;

/**
 * HIS人员
 */
public class HisPersonnelVo {
}
