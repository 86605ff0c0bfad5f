/*
 * Maps statis_value rows: one computed value per item code, month and group, stored with the SQL
 * that produced it and the time of computation.
 */
package com.df.sic.api.third.interaction.entity.statis;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 统计结果
 */
@Data
@TableName("statis_value")
public class StatisValue {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String systemName;

    private String itemCode;

    private String calcuMonth;

    private String groupinfoCode;

    private String groupValue;

    /**
     * BigDecimal keeps the value exact rather than binary floating point.
     */
    private BigDecimal calcuValue;

    /**
     * Backticks quote sql, a reserved word in MySQL.
     */
    @TableField("`sql`")
    private String sql;

    private LocalDateTime calcuTime;

    private String category;

    private String demandCondition;
}
