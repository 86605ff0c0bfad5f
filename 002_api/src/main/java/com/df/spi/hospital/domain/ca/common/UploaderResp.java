/*
 * Upload reply with string code, message and data; all of them are null when the call is not
 * overridden.
 */
package com.df.spi.hospital.domain.ca.common;

import lombok.Data;

/**
 * 病历上传结果
 */
@Data
public class UploaderResp {
    private String code;
    private String message;
    private String data;
}
