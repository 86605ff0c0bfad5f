package com.df.sic.api.third.interaction.mapper.statis;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.statis.StatisItemCondition;

import org.apache.ibatis.annotations.Mapper;

/**
 * 统计自由节点条件Mapper接口
 *
 */
@Mapper
public interface StatisItemConditionMapper  extends BaseMapper<StatisItemCondition> {


}
