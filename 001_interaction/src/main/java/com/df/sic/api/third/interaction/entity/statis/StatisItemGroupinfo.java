/*
 * Plain link between an item id and a group id, with no table mapping.
 */
package com.df.sic.api.third.interaction.entity.statis;

import lombok.Data;

/**
 * 统计项目与分组的关联
 */
@Data
public class StatisItemGroupinfo {

    private Integer id;

    private Integer itemId;

    private Integer groupinfoId;
}
