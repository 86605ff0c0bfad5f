package com.df.spi.hospital.domain.common.vo;

/**
 * 药品库存
 */
public class MedicineRepertoryVO {
}
