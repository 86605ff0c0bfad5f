/*
 * Signing reply; its code is a string, for example "403" before signing is enabled.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 自动签名结果
 */
@Data
public class AutoSignatureVo {
    private String code;
    private String message;
    private String data;
}
