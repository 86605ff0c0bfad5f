/*
 * MyBatis mapper for IuiCycleDto rows. BaseMapper gives generic CRUD, and getIuiInfo fetches
 * details for several cycle numbers in one call.
 */
package com.df.sic.api.third.interaction.mapper.periodic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.dto.periodic.IuiCycleDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 子宫腔内授精转移周期详情 Mapper
 */
@Mapper
public interface IuiCycleMapper extends BaseMapper<IuiCycleDto> {

    List<IuiCycleDto> getIuiInfo(@Param("cycleNos") List<String> cycleNos);
}
