/*
 * Maps statis_table rows that give each table name its alias for one system; the database
 * generates the key.
 */
package com.df.sic.api.third.interaction.entity.statis;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 统计用表及其别名
 */
@Data
@TableName("statis_table")
public class StatisTable {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String tableName;

    private String alias;

    private String systemName;
}
