package com.df.sic.api.third.interaction.mapper.patient;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.patient.Menstruation;

import org.apache.ibatis.annotations.Mapper;

/**
 * 月经经期 Mapper 接口
 */
@Mapper
public interface MenstruationMapper extends BaseMapper<Menstruation> {

}
