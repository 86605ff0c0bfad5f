/*
 * Link row joining one statistics item to one condition by their integer ids, with a system name
 * and a generated key.
 */
package com.df.sic.api.third.interaction.entity.statis;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 统计项目与条件的关联
 */
@Data
@TableName("statis_item_condition")
public class StatisItemCondition {

    @TableId(type = IdType.AUTO)
    private Integer id;

    private Integer itemId;

    private Integer conditionId;

    private String systemName;
}
