package com.df.sic.api.third.interaction.mapper.statis;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.statis.StatisExpression;

import org.apache.ibatis.annotations.Mapper;

/**
 * 统计自由节点公式表达式Mapper接口
 *
 */
@Mapper
public interface StatisExpressionMapper  extends BaseMapper<StatisExpression> {


}
