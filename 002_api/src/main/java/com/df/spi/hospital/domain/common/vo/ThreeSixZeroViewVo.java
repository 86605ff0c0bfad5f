package com.df.spi.hospital.domain.common.vo;

/**
 * 360视图
 */
public class ThreeSixZeroViewVo {
}
