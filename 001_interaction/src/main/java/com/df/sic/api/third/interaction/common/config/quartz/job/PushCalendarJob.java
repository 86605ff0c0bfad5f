/*
 * Quartz job that sends pending calendar entries of three kinds (opu, et, iui) to a JMS topic and
 * marks them as pushed. Each kind goes through the same steps in turn. The job fetches the kind's
 * entries by push status from CalendarService and only logs if there are none. Otherwise it sends
 * the whole list as one JSON message to the dfsic.calendarTopic topic, then passes the entry ids
 * to the matching update method. Because the update follows the send, a send that throws leaves
 * the entries pending for the next run.
 */
package com.df.sic.api.third.interaction.common.config.quartz.job;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.common.util.DfsicMQMsgSender;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;
import com.df.sic.api.third.interaction.service.calendar.CalendarService;

import java.util.List;
import java.util.stream.Collectors;

import javax.jms.Topic;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.util.CollectionUtils;

/**
 * @Description 推送并更新推送状态
 */
public class PushCalendarJob implements Job {

    private static final Logger logger = LoggerFactory.getLogger(PushCalendarJob.class);

    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;

    @Autowired
    @Qualifier("dfsic.calendarTopic")
    private Topic calendarTopic;

    @Autowired
    private CalendarService calendarService;

    @Override
    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
        logger.info("push calendar job start...");

        List<CalendarOpuReq> opus = calendarService.getOpuByPushStatus();
        if (CollectionUtils.isEmpty(opus)){
            logger.info("not push opu-calendar");
        }else{
            logger.info("push opu-calendar job size:{}",opus.size());
            // The whole list goes out as one message, so three pending opu entries become a single
            // JSON array of three.
            commonToMQ(JSON.toJSONString(opus));
            logger.info("push opu job successful!");
            // Ids come from the same list that was sent, so only entries actually sent are marked.
            List<String> opuIds = opus.stream().map(CalendarOpuReq::getId).collect(Collectors.toList());
            calendarService.updateOpuById(opuIds);
        }

        List<CalendarEtReq> ets = calendarService.getEtByPushStatus();
        if (CollectionUtils.isEmpty(ets)){
            logger.info("not push et-calendar");
        }else {
            logger.info("push et-calendar job size:{}",ets.size());
            commonToMQ(JSON.toJSONString(ets));
            logger.info("push et job successful!");
            List<String> etIds = ets.stream().map(CalendarEtReq::getId).collect(Collectors.toList());
            calendarService.updateEtById(etIds);
        }

        List<CalendarIuiReq> iuis = calendarService.getIuiByPushStatus();
        if (CollectionUtils.isEmpty(iuis)){
            logger.info("not push iui-calendar");
        }else {
            logger.info("push iui-calendar job size:{}",iuis.size());
            commonToMQ(JSON.toJSONString(iuis));
            logger.info("push iui job successful!");
            List<String> iuiIds = iuis.stream().map(CalendarIuiReq::getId).collect(Collectors.toList());
            calendarService.updateIuiById(iuiIds);
        }

    }

    private void commonToMQ(String data){
        logger.info("Send to CALENDAR-DATA-TOPIC data：{}", data);
        // The success log below is reached only if sendMessage returns without throwing.
        dfsicMQMsgSender.sendMessage(calendarTopic,data);
        logger.info("CALENDAR-DATA-TOPIC send success");
    }
}
