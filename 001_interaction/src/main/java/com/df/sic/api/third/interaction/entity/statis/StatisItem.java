/*
 * Maps statis_item rows through MyBatis-Plus; each item names a calculation method, table, field
 * and condition for one system.
 */
package com.df.sic.api.third.interaction.entity.statis;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 统计项目(P编码):统计方法、周期表、字段、条件及关联表
 */
@Data
@TableName("statis_item")
public class StatisItem {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String systemName;

    private String code;

    private String staticType;

    private String calcuMethod;

    private String tableName;

    private String fieldName;

    /**
     * Quoted with backticks because condition is a MySQL reserved word.
     */
    @TableField("`condition`")
    private String condition;

    private String relationTable;

    private String remark;

    private String delflg;

    /**
     * category and conditionCodes exist only in memory; exist = false keeps them out of SQL.
     */
    @TableField(exist = false)
    private String category;

    @TableField(exist = false)
    private String conditionCodes;
}
