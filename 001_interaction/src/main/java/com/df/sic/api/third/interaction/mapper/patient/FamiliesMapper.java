package com.df.sic.api.third.interaction.mapper.patient;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.patient.Family;

import org.apache.ibatis.annotations.Mapper;

/**
 * 家族史 Mapper 接口
 */
@Mapper
public interface FamiliesMapper extends BaseMapper<Family> {

}
