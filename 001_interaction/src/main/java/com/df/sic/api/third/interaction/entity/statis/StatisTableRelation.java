/*
 * Maps statis_table_relation rows: the join relation text between table1 and table2 within one
 * system, with a database-generated key.
 */
package com.df.sic.api.third.interaction.entity.statis;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 两表(别名)之间的关联条件
 */
@Data
@TableName("statis_table_relation")
public class StatisTableRelation {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String table1;

    private String table2;

    private String relation;

    private String systemName;
}
