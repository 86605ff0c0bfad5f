/*
 * MyBatis mapper for RecoveryCycleDto rows. BaseMapper gives generic CRUD, while getRecInfo loads
 * details for a list of cycle numbers bound as cycleNos.
 */
package com.df.sic.api.third.interaction.mapper.periodic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.dto.periodic.RecoveryCycleDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 鲜胚移植周期详情 Mapper
 */
@Mapper
public interface RecoveryCycleMapper extends BaseMapper<RecoveryCycleDto> {

    List<RecoveryCycleDto> getRecInfo(@Param("cycleNos") List<String> cycleNos);

}
