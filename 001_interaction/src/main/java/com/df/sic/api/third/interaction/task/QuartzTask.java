/*
 * Runs once after Spring Boot startup to register scheduled jobs read from the task table, then
 * adds a job listener and starts the shared Quartz scheduler. Each loaded row becomes a job class
 * by reflection and goes to QuartzUtil.addJob with its name, group, cron expression and start
 * flag. A bad class name or a scheduling error is logged and that row is skipped, so the other
 * tasks still register. All jobs are added before the scheduler is started.
 */
package com.df.sic.api.third.interaction.task;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.df.sic.api.third.interaction.common.util.QuartzUtil;
import com.df.sic.api.third.interaction.entity.ScheduleTask;
import com.df.sic.api.third.interaction.mapper.ScheduleTaskMapper;

import java.util.List;

import org.quartz.Job;
import org.quartz.JobListener;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

/**
 * ============================================================
 *
 * @功能描述 Quartz定时器新增定时任务
 */
@Component
public class QuartzTask implements ApplicationRunner {
    private static final Logger logger = LoggerFactory.getLogger(QuartzTask.class);

    /**
     * 定义QuartzJobListener类路径
     */
    private static final String JOB_LISTENER_CLASS = "com.df.sic.api.third.interaction.common.config.quartz.DfsicJobListener";

    @Autowired
    private ScheduleTaskMapper scheduleTaskMapper;
    @Autowired
    private Scheduler scheduler;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        // 新增Quartz定时任务入口
        LambdaQueryWrapper<ScheduleTask> queryWrapper = Wrappers.lambdaQuery();
        queryWrapper.eq(ScheduleTask::getJobGroup, "DATA-CENTER");//只加载DATA-CENTER分组的定时任务
        List<ScheduleTask> scheduleTasks = scheduleTaskMapper.selectList(queryWrapper);
        // If no rows match, no jobs are added, but the listener is still added and the scheduler
        // still started.
        if (CollectionUtil.isNotEmpty(scheduleTasks)) {
            for (ScheduleTask task : scheduleTasks) {
                Class<Job> jobClass;
                try {
                    jobClass = (Class<Job>) Class.forName(task.getJobClass());
                } catch (Exception e) {
                    logger.error("Quartz调度器获取JobClass失败,错误信息:{}", e.getMessage());
                    // A class that cannot be loaded skips only this task, and the loop moves on to
                    // the next row.
                    continue;
                }
                try {
                    // 定时任务入口,(scheduler, jobClass, jobName, jobGroup, cronExpression, isStartNow)
                    // 第一个参数是Quartz调度器,第二个参数是任务jobClass类,第三个参数是任务名称,第四个参数是任务分组,第五个参数是任务表达式,第六个参数是是否立即启动
                    QuartzUtil.addJob(scheduler, jobClass, task.getJobName(), task.getJobGroup(), task.getCronExpression(), task.getIsStartNow());
                } catch (SchedulerException e) {
                    logger.error("quartz调度器 新增任务失败! 任务名称:{}, 任务分组:{}, 错误信息:{}",
                            task.getJobName(), task.getJobGroup(), e.getMessage());
                }
            }
        }
        /**
         * 添加任务listener监听器
         */
        try {
            // The listener is loaded by class name and built with its no-argument constructor. If
            // this fails, the error is logged and the scheduler still starts without the listener.
            Class<JobListener> jobListenerClass = (Class<JobListener>) Class.forName(JOB_LISTENER_CLASS);
            scheduler.getListenerManager().addJobListener(jobListenerClass.newInstance());
        } catch (Exception e) {
            logger.error("QuartZ调度器获取JobLinstener失败,错误信息:{}", e.getMessage());
        }
        // A Quartz scheduler that has been shut down cannot be started again, so start is called
        // only while it is still live.
        if (!scheduler.isShutdown()) {
            scheduler.start();
        }
    }
}
