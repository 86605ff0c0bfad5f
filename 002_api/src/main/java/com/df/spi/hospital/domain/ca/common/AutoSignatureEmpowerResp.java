/*
 * Authorisation status reply; data carries "true" or "false" as text.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 自动签名授权状态
 */
@Data
public class AutoSignatureEmpowerResp {
    private String code;
    private String message;
    private String data;
}
