/*
 * Quartz job that purges old rows through several mappers in a fixed order: face verification and
 * schedule data, laboratory monitoring data, MQ message records, embryo records, then system logs.
 * The face and laboratory deletes receive the current time as a formatted string, while the MQ and
 * system-log deletes receive LocalDateTime values. Each cutoff comes from its own
 * LocalDateTime.now() call, so the cutoffs are moments apart rather than one shared instant.
 */
package com.df.sic.api.third.interaction.common.config.quartz.job;

import cn.hutool.core.date.LocalDateTimeUtil;

import com.df.sic.api.third.interaction.mapper.MQMsgRecordMapper;
import com.df.sic.api.third.interaction.mapper.SysLogMapper;
import com.df.sic.api.third.interaction.mapper.calendar.CalendarEtMapper;
import com.df.sic.api.third.interaction.mapper.calendar.CalendarIuiMapper;
import com.df.sic.api.third.interaction.mapper.calendar.CalendarOpuMapper;
import com.df.sic.api.third.interaction.mapper.embryo.EmbryoMapper;
import com.df.sic.api.third.interaction.mapper.face.FaceMapper;
import com.df.sic.api.third.interaction.mapper.laboratory.LaboratoryMonitoringMapper;

import java.time.LocalDateTime;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class DbCleanJob implements Job {
    private static final Logger logger = LoggerFactory.getLogger(DbCleanJob.class);

    @Autowired
    private LaboratoryMonitoringMapper laboratoryMonitoringMapper;

    @Autowired
    private FaceMapper faceMapper;

    @Autowired
    private CalendarEtMapper calendarEtMapper;

    @Autowired
    private CalendarIuiMapper calendarIuiMapper;

    @Autowired
    private CalendarOpuMapper calendarOpuMapper;

    @Autowired
    private MQMsgRecordMapper mqMsgRecordMapper;

    @Autowired
    private EmbryoMapper embryoMapper;

    @Autowired
    private SysLogMapper sysLogMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void execute(JobExecutionContext jobExecutionContext) {
        /**
         * 人脸识别数据清洗
         * patient_verificate表、face_schedule表
         */
        LocalDateTime faceDaraCleanTime = LocalDateTime.now();
        // hutool formatNormal yields a yyyy-MM-dd HH:mm:ss string, so the face mapper gets its
        // cutoff as text.
        String faceDaraCleanTimeStr = LocalDateTimeUtil.formatNormal(faceDaraCleanTime);
        // The success line is written only when at least one row was removed; a zero count passes
        // silently.
        if(faceMapper.deletePatientVerificat(faceDaraCleanTimeStr) > 0){
            logger.info("执行patient_verificate表数据删除任务成功");
        }
        if(faceMapper.delateFaceSchedule(faceDaraCleanTimeStr) > 0) {
            logger.info("执行face_schedule表数据删除任务成功");
        }

        /**
         * 实验室监控数据清洗
         */
        LocalDateTime laboratoryMonitoringTime = LocalDateTime.now();
        String laboratoryMonitoringTimeStr = LocalDateTimeUtil.formatNormal(laboratoryMonitoringTime);
        if(laboratoryMonitoringMapper.deleteMonitoringEquipmentDataByRecordDate(laboratoryMonitoringTimeStr) > 0) {
            logger.info("执行 laboratory_monitoring_equipment_data 表数据删除任务成功");
        }
        if(laboratoryMonitoringMapper.deleteMonitoringAlarmInfoByCreateTime(laboratoryMonitoringTimeStr) > 0) {
            logger.info("执行 laboratory_monitoring_alarm_info 表数据删除任务成功");
        }
        if(laboratoryMonitoringMapper.deleteMonitoringAbnormalInfoByCreateTime(laboratoryMonitoringTimeStr) > 0) {
            logger.info("执行 laboratory_monitoring_abnormal_info 表数据删除任务成功");
        }

        /**
         * MQ消息记录表,保留一个月
         */
        LocalDateTime mqRecordTime = LocalDateTime.now().plusMonths(-1);
        if(mqMsgRecordMapper.deleteByCreateTime(mqRecordTime) > 0) {
            logger.info("执行mq_msg_record表数据删除任务成功");
        }
        // plusWeeks(-3) sets the cutoff 21 days before now, passed as a formatted string; the
        // deleted count is neither checked nor logged.
        embryoMapper.deleteEmbryoByCrtTime(LocalDateTimeUtil.formatNormal(LocalDateTime.now().plusWeeks(-3)));

        // Seven days back, passed as a LocalDateTime; as with the embryo delete, the result is
        // ignored.
        sysLogMapper.deleteByLessThanOperateTime(LocalDateTime.now().plusWeeks(-1));
    }
}
