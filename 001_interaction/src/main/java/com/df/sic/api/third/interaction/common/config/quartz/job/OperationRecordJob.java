/*
 * Quartz job that deletes old operation record rows through the mapper in one transaction, rolled
 * back on any exception. It logs success only when at least one row was removed.
 */
package com.df.sic.api.third.interaction.common.config.quartz.job;

import com.df.sic.api.third.interaction.mapper.operationRecord.OperationRecordMapper;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public class OperationRecordJob implements Job {

    private static final Logger logger = LoggerFactory.getLogger(OperationRecordJob.class);

    @Autowired
    OperationRecordMapper operationRecordMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void execute(JobExecutionContext context) throws JobExecutionException {
        logger.info("删除一个月前的手术记录");
        // The age cutoff is applied entirely by the mapper query; nothing is passed to it from
        // here.
        if (operationRecordMapper.deleteOperationRecordByCrtTime() > 0) {
            logger.info("执行operation_record表数据删除任务成功");
        }

    }
}
