package com.df.sic.api.third.interaction.mapper.patient;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.patient.PersonalHistory;

import org.apache.ibatis.annotations.Mapper;

/**
 * 个人史 Mapper 接口
 */
@Mapper
public interface PersonalHistoryMapper extends BaseMapper<PersonalHistory> {

}
