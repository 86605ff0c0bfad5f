/*
 * Quartz job that triggers monthly statistics for the CCRM system through CommonStatisService. If
 * StatisValueService holds no stored values, the run is treated as the first and covers the
 * current month back to January three years earlier. Otherwise it covers only the current month.
 * Months are passed as yyyy-MM strings.
 */
package com.df.sic.api.third.interaction.common.config.quartz.job;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.df.sic.api.third.interaction.entity.statis.StatisValue;
import com.df.sic.api.third.interaction.entity.statis.req.ExecuteStatisTaskParam;
import com.df.sic.api.third.interaction.enums.DFSystemEnum;
import com.df.sic.api.third.interaction.service.CommonStatisService;
import com.df.sic.api.third.interaction.service.statis.StatisValueService;

import java.time.LocalDate;
import java.util.List;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 执行统计
 */
@Component
public class SystemDataStatisJob implements Job {

    private static final Logger logger = LoggerFactory.getLogger(SystemDataStatisJob.class);

    @Autowired
    private CommonStatisService statisService;

    @Autowired
    private StatisValueService valueService;

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        // 首先判断是否是第一次执行
        List<StatisValue> values = valueService.list();
        ExecuteStatisTaskParam param = new ExecuteStatisTaskParam();
        // 第一次执行，需要执行本月至三年前一月的统计
        if (CollectionUtils.isEmpty(values)) {
            LocalDate now = LocalDate.now();
            LocalDate threeYearsAgo = now.plusYears(-3);
            // If now is month 5 of year Y, the line above gives month 5 of Y-3, and adding 1-5 =
            // -4 months gives month 1 of Y-3.
            threeYearsAgo = threeYearsAgo.plusMonths(1-now.getMonthValue());
            param.setSystemName(DFSystemEnum.CCRM.getCode());
            // The start holds the current month and the end the earlier month, so the range runs
            // backwards in time.
            param.setStartTime(LocalDateTimeUtil.format(now,"yyyy-MM"));
            param.setEndTime(LocalDateTimeUtil.format(threeYearsAgo,"yyyy-MM"));
            statisService.executeStatisTask(param);
        } else {
            // 非第一次执行，需要执行当前的月份
            param.setSystemName(DFSystemEnum.CCRM.getCode());
            // Start and end are the same month, so a later run recomputes just the current month.
            param.setStartTime(LocalDateTimeUtil.format(LocalDate.now(),"yyyy-MM"));
            param.setEndTime(LocalDateTimeUtil.format(LocalDate.now(),"yyyy-MM"));
            statisService.executeStatisTask(param);
        }
    }
}
