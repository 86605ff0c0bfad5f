/*
 * Reply carrying a user's stamp image in data, with a string code and message.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 签章图片
 */
@Data
public class StampImageVo {
    private String code;
    private String message;
    private String data;
}
