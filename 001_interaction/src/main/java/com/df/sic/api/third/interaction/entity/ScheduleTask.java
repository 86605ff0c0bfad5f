/*
 * Row of schedule_task describing one scheduled job by its name, group, implementing class and
 * cron timing.
 */
package com.df.sic.api.third.interaction.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 定时任务配置,isStartNow 为"0"时启动后立即执行一次
 */
@Data
@TableName("schedule_task")
public class ScheduleTask {

    @TableId(type = IdType.AUTO)
    private Integer id;
    private String jobName;
    private String jobGroup;
    private String jobClass;
    /**
     * The cron expression is kept as plain text, and nothing here checks its syntax.
     */
    private String cronExpression;
    private String isStartNow;
}
