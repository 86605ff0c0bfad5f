/*
 * Reply to enabling automatic signing; the code is "200" on success in the test.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 开启自动签名授权结果
 */
@Data
public class EnableAutoSignatureEmpowerVo {
    private String code;
    private String message;
    private String data;
}
