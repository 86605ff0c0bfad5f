package com.df.sic.api.third.interaction.mapper.patient;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.patient.AllergyHistory;

import org.apache.ibatis.annotations.Mapper;

/**
 * 过敏史 Mapper 接口
 */
@Mapper
public interface AllergyHistoryMapper extends BaseMapper<AllergyHistory> {

}
