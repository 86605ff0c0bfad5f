/*
 * Holds a statistics SQL statement split into table, alias, join, where, time and function parts,
 * plus the full text and an int index.
 */
package com.df.sic.api.third.interaction.entity.statis;

import lombok.Data;

/**
 * 解析后的统计SQL各部分
 */
@Data
public class SqlInfo {

    private String mainTable;

    private String mainTableAlias;

    private String joinInfo;

    private String whereCondition;

    private String timeCondition;

    private String functionStr;

    private String functionFieldStr;

    private String sql;

    private int index;
}
