/*
 * Generic wrapper for replies carrying a numeric code alongside a typed result.
 */
package com.df.sic.api.third.interaction.entity;

import lombok.Data;

/**
 * 外部接口返回体,数据在 result 中
 */
@Data
public class ResultEntity<T> {

    private Integer code;
    private T result;
}
