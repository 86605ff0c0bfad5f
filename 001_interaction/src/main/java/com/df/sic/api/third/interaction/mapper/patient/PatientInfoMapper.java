package com.df.sic.api.third.interaction.mapper.patient;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.patient.PatientInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * 患者信息 Mapper 接口
 */
@Mapper
public interface PatientInfoMapper extends BaseMapper<PatientInfo> {

}
