/*
 * Gives EmbryoCultureSummary rows the generic MyBatis-Plus CRUD methods of BaseMapper and adds
 * nothing.
 */
package com.df.sic.api.third.interaction.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.EmbryoCultureSummary;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EmbryoCultureSummaryMapper extends BaseMapper<EmbryoCultureSummary> {
}
