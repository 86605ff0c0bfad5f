package com.df.sic.api.third.interaction.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.ScheduleTask;

import org.apache.ibatis.annotations.Mapper;

/**
*@description   定时任务
*/
@Mapper
public interface ScheduleTaskMapper extends BaseMapper<ScheduleTask> {
}
