/*
 * Generic wrapper that deserializes an external reply's content field into type T.
 */
package com.df.sic.api.third.interaction.entity;

import lombok.Data;

/**
 * 外部接口返回体,数据在 content 中
 */
@Data
public class ResponeEntity<T> {

    private T content;
}
