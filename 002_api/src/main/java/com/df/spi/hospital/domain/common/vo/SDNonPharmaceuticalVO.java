package com.df.spi.hospital.domain.common.vo;

/**
 * 非药品项目
 */
public class SDNonPharmaceuticalVO {
}
