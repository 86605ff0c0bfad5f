/*
 * Holds one row of the expression fusion table as a Lombok data object with generated accessors.
 */
package com.df.sic.api.third.interaction.entity.statis.dto;

import lombok.Data;

/**
 * 表达式融合表的一行
 */
@Data
public class Expression {

    private String code;

    private String expression;

    private String table;

    private String info;

    private String systemName;
}
