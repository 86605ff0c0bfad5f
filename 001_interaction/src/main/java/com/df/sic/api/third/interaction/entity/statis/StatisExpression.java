/*
 * Maps statis_expression rows: a code, the formula text, its table, a remark, a system name and
 * extra info, keyed by a database-generated id.
 */
package com.df.sic.api.third.interaction.entity.statis;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 统计表达式(E编码):由P编码组成的公式
 */
@Data
@TableName("statis_expression")
public class StatisExpression {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String expression;

    private String tableName;

    private String remark;

    private String systemName;

    private String info;
}
