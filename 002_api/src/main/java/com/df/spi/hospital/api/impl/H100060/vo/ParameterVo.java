/*
 * A name-value pair; the value arrives in the valueString field.
 */
package com.df.spi.hospital.api.impl.H100060.vo;

import lombok.Data;

/**
 * 名称-值参数
 */
@Data
public class ParameterVo {
    private String name;
    private String valueString;
}
