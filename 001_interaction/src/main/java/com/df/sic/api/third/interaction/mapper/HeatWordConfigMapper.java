/*
 * Gives HeatWordConfig rows the generic MyBatis-Plus CRUD methods of BaseMapper and adds nothing.
 */
package com.df.sic.api.third.interaction.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.HeatWordConfig;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface HeatWordConfigMapper extends BaseMapper<HeatWordConfig> {
}
