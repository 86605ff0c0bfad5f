/*
 * Holds one row of the condition fusion table as a Lombok data object with generated accessors,
 * equals and toString.
 */
package com.df.sic.api.third.interaction.entity.statis.dto;

import lombok.Data;

/**
 * 条件融合表的一行
 */
@Data
public class Condition {

    private String code;

    private String info;

    private String tableName;

    private String conditon;

    private String type;

    private String systemName;
}
