package com.df.sic.api.third.interaction.mapper.statis;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.statis.StatisItem;

import org.apache.ibatis.annotations.Mapper;

/**
 * 统计自由节点信息Mapper接口
 *
 */
@Mapper
public interface StatisItemMapper  extends BaseMapper<StatisItem> {


}
