package com.df.sic.api.third.interaction.mapper.patient;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.patient.PastHistory;

import org.apache.ibatis.annotations.Mapper;

/**
 * 既往史 Mapper 接口
 */
@Mapper
public interface PastHistoryMapper extends BaseMapper<PastHistory> {

}
