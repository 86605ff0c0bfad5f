/*
 * Quartz job listener that does nothing before a job runs or when a run is vetoed, and after each
 * job it is registered for finishes, writes one info line naming itself and the job's name and
 * group.
 */
package com.df.sic.api.third.interaction.common.config.quartz;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.JobListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DfsicJobListener implements JobListener {

	private static final Logger logger = LoggerFactory.getLogger(DfsicJobListener.class);

	public DfsicJobListener() {

	}

	@Override
	public String getName() {
		// Quartz needs a name to register a listener; using the simple class name gives every
		// instance the same name.
		return this.getClass().getSimpleName();
	}

	@Override
	public void jobToBeExecuted(JobExecutionContext context) {

	}

	@Override
	public void jobExecutionVetoed(JobExecutionContext context) {

	}

	@Override
	public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
		JobKey jobKey = context.getJobDetail().getKey();
		logger.info("{}监听任务已执行完毕,任务名称:{},任务分组:{}", getName(), jobKey.getName(), jobKey.getGroup());
	}

}
