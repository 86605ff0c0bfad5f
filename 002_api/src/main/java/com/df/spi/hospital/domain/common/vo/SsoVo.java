package com.df.spi.hospital.domain.common.vo;

/**
 * 单点登录
 */
public class SsoVo {
}
