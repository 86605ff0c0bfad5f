package com.df.sic.api.third.interaction.mapper.statis;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.statis.StatisTableRelation;

import org.apache.ibatis.annotations.Mapper;

/**
 * 统计自由节点关系Mapper接口
 *
 */
@Mapper
public interface StatisTableRelationMapper  extends BaseMapper<StatisTableRelation> {


}
