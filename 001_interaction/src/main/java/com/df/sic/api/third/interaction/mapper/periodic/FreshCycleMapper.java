/*
 * MyBatis mapper for FreshCycleDto rows. BaseMapper gives generic CRUD, and getFreshInfo fetches
 * details for a batch of cycle numbers in one call.
 */
package com.df.sic.api.third.interaction.mapper.periodic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.dto.periodic.FreshCycleDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 鲜胚周期详情 Mapper
 */
@Mapper
public interface FreshCycleMapper extends BaseMapper<FreshCycleDto> {

    List<FreshCycleDto> getFreshInfo(@Param("cycleNos") List<String> cycleNos);
}
