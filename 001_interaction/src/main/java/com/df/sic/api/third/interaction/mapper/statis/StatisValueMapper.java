package com.df.sic.api.third.interaction.mapper.statis;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.statis.StatisValue;

import org.apache.ibatis.annotations.Mapper;

/**
 * 统计自由节点中文值配置Mapper接口
 *
 */
@Mapper
public interface StatisValueMapper  extends BaseMapper<StatisValue> {


}
