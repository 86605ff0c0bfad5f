package com.df.sic.api.third.interaction.mapper.statis;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.statis.StatisTable;

import org.apache.ibatis.annotations.Mapper;

/**
 * 统计自由节点表Mapper接口
 *
 */
@Mapper
public interface StatisTableMapper  extends BaseMapper<StatisTable> {


}
