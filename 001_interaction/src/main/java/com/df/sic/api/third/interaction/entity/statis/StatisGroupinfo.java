/*
 * Plain object with no table mapping, naming one grouping field of one table for a system.
 */
package com.df.sic.api.third.interaction.entity.statis;

import lombok.Data;

/**
 * 分组统计:按表的字段分组
 */
@Data
public class StatisGroupinfo {

    private Integer id;

    private String code;

    private String tableName;

    private String fieldName;

    private String systemName;
}
