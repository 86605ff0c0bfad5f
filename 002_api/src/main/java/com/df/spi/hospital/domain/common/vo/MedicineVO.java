package com.df.spi.hospital.domain.common.vo;

/**
 * 药品
 */
public class MedicineVO {
}
