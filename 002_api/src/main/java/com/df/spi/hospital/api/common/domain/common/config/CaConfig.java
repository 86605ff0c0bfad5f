/*
 * Holds the base URL of the CA service; each call appends "/" and an operation name to it.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import lombok.Data;

/**
 * CA签名服务配置
 */
@Data
public class CaConfig {
    private String url;
}
