/*
 * Signing request: the user who signs and the text to sign.
 */
package com.df.spi.hospital.domain.common.query;

import lombok.Data;

/**
 * CA签名请求:签名用户与待签数据
 */
@Data
public class CaQuery {
    private String userId;
    private String data;
}
