/*
 * Reply status code, which is compared with the string "ok" for success.
 */
package com.df.spi.hospital.api.impl.H100060.vo;

import lombok.Data;

/**
 * 状态,ok为成功
 */
@Data
public class ResponseVo {
    private String code;
}
