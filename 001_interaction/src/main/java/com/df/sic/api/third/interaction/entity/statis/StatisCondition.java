/*
 * Maps statis_condition rows, each a coded SQL condition for one system and table.
 */
package com.df.sic.api.third.interaction.entity.statis;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 统计条件(C编码):条件SQL及适用的周期表,类型 0 为并且、HEJI 为合计(或)
 */
@Data
@TableName("statis_condition")
public class StatisCondition {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String code;

    private String remark;

    private String tableName;

    /**
     * Backticks quote the column name because condition is a reserved word in MySQL.
     */
    @TableField("`condition`")
    private String condition;

    private String type;

    private String systemName;

    private String delflg;

    /**
     * With exist = false, demand lives only in memory and is never read from or written to the
     * table.
     */
    @TableField(exist = false)
    private boolean demand;
}
