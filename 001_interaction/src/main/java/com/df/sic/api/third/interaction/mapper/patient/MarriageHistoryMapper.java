package com.df.sic.api.third.interaction.mapper.patient;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.patient.MarriageHistory;

import org.apache.ibatis.annotations.Mapper;

/**
 * 婚姻史 Mapper 接口
 */
@Mapper
public interface MarriageHistoryMapper extends BaseMapper<MarriageHistory> {

}
