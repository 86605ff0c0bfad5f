/*
 * Registers a job with a Quartz scheduler under a cron trigger and can also fire it once right
 * away. When isStartNow equals "0", a second job detail and a one-shot startNow trigger, both
 * named with a "(now)" suffix, are scheduled first, so the job runs immediately and then on the
 * cron schedule.
 */
package com.df.sic.api.third.interaction.common.util;

import java.util.Objects;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuartzUtil {
    private static final Logger log = LoggerFactory.getLogger(QuartzUtil.class);

    public static void addJob(Scheduler scheduler, Class<Job> jobClass, String jobName, String jobGroup, String cron,
            String isStartNow) throws SchedulerException {
        JobDetail jobDetail = JobBuilder.newJob(jobClass).withIdentity(jobName, jobGroup).build();
        // Objects.equals is null-safe, so a null isStartNow gives cron-only scheduling. The
        // "(now)" suffix keeps the immediate job's key apart from the cron job's key in the same
        // group.
        if (Objects.equals(isStartNow, "0")) {
            // 立即启动 + 间隔时间启动
            JobDetail jobDetailNow = JobBuilder.newJob(jobClass).withIdentity(jobName + "(now)", jobGroup).build();
            Trigger triggerNow = TriggerBuilder.newTrigger().withIdentity(jobName + "(now)", jobGroup).startNow().build();
            scheduler.scheduleJob(jobDetailNow, triggerNow);
        }
        // 间隔时间启动
        CronTrigger cronTrigger = TriggerBuilder.newTrigger().withIdentity(jobName, jobGroup).withSchedule(CronScheduleBuilder.cronSchedule(cron)).build();
        scheduler.scheduleJob(jobDetail, cronTrigger);
    }

}
