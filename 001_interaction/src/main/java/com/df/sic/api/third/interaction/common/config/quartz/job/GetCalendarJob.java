/*
 * Quartz job that refreshes the local OPU, ET and IUI calendar tables from CCRM data for a
 * three-day window starting today, then saves cycle information for every cycle number it read.
 * Each kind runs the same steps in its own programmatic transaction: delete the CCRM-sourced rows,
 * query the CCRM mapper, set an id and create time on each row, insert, commit. A failure in one
 * kind is rolled back and logged without stopping the next kind. The cycle numbers gathered along
 * the way are joined after all three kinds and looked up one by one for CycleInfoService.
 */
package com.df.sic.api.third.interaction.common.config.quartz.job;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;
import com.df.sic.api.third.interaction.mapper.calendar.CalendarEtMapper;
import com.df.sic.api.third.interaction.mapper.calendar.CalendarIuiMapper;
import com.df.sic.api.third.interaction.mapper.calendar.CalendarOpuMapper;
import com.df.sic.api.third.interaction.mapper.ccrm.CCRMCalendarMapper;
import com.df.sic.api.third.interaction.service.periodic.CycleInfoService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.util.CollectionUtils;

public class GetCalendarJob implements Job {
    private static final Logger logger = LoggerFactory.getLogger(GetCalendarJob.class);


    @Autowired
    private CCRMCalendarMapper ccrmCalendarMapper;

    @Autowired
    private CalendarOpuMapper calendarOpuMapper;

    @Autowired
    private CalendarEtMapper calendarEtMapper;
    @Autowired
    private CalendarIuiMapper calendarIuiMapper;

    /**
     * Chooses between the two query sets below: the value 1000162 selects the ...ForBeisan
     * queries, any other value the general ones.
     */
    @Value("${hospital.code}")
    private String hospitalCode;

    @Autowired
    CycleInfoService cycleInfoService;

    /**
     * Each kind's delete and reload run in one transaction, so a failed reload keeps the rows it
     * would have replaced.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    @Override
    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {

        logger.info("开始执行获取ccrm手术通知单任务");

        LocalDate today = LocalDate.now();
        // All three day strings use yyyy-MM-dd; tomorrowStr and thirdDayStr are today plus one and
        // plus two days, so the window spans three days.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String todayStr = today.format(formatter);

        String tomorrowStr = today.plusDays(1).format(formatter);
        String thirdDayStr = today.plusDays(2).format(formatter);
        // Declared outside the try blocks so the cycle numbers survive for the final cycle-info
        // step, even if a kind's transaction rolls back after they were collected.
        List<String> cycleNos = new ArrayList<>();
        List<String> cycleNosOpu = new ArrayList<>();
        List<String> cycleNoEt = new ArrayList<>();
        List<String> cycleNosIui = new ArrayList<>();
        /**
         * opu数据
         */
        logger.info("开始处理opu数据");
        TransactionStatus opuTransaction = transactionManager.getTransaction(TransactionDefinition.withDefaults());
        try {
            //删除opu数据
            calendarOpuMapper.deleteOpuByDataSource("CCRM");

            List<CalendarOpuReq> opus = new ArrayList<>();

            //CCRM
            if("1000162".equals(hospitalCode)){
                List<CalendarOpuReq> opus1 = ccrmCalendarMapper.getOpuForBeisan(todayStr);
                List<CalendarOpuReq> opus2 =  ccrmCalendarMapper.getOpuForBeisan(tomorrowStr);
                List<CalendarOpuReq> opus3 =  ccrmCalendarMapper.getOpuForBeisan(thirdDayStr);
                opus.addAll(opus1);
                opus.addAll(opus2);
                opus.addAll(opus3);
                logger.info("获取示例医院opu数据{}条",opus.size());
            }else {
                // The general OPU query is given today and thirdDayStr as two arguments in one
                // call, unlike the ET and IUI branches, which query each day separately.
                opus =  ccrmCalendarMapper.getOpu(todayStr,thirdDayStr);
                logger.info("获取opu数据{}条",opus.size());
            }
            // Cycle numbers are taken before ids are set and keep duplicates, e.g. one cycle with
            // OPU rows on two days contributes its number twice.
            cycleNosOpu = opus.stream().map(CalendarOpuReq::getCycleNumber).collect(Collectors.toList());
            opus =  opus.stream().peek(req->{
                // The id is the cycle number followed by the OPU date, joined by string
                // concatenation, so two rows for the same cycle and date get the same id.
                req.setId(req.getCycleNumber()+req.getOpuDate());
                // Each row gets its own now() call, so create times within one batch can differ
                // slightly.
                req.setCreateTime(LocalDateTime.now());
            }).collect(Collectors.toList());

            // An empty list skips the insert but still commits, leaving the table with its CCRM
            // rows deleted.
            if(!CollectionUtils.isEmpty(opus)){
                try {
                    calendarOpuMapper.insertBatch(opus);
                }catch (DuplicateKeyException e){
                    logger.error("opu日程重复^msg:{}",e.getMessage());
                    for (CalendarOpuReq req:opus){
                        try {
                            calendarOpuMapper.insertOpu(req);
                        }catch (DuplicateKeyException exception){
                            logger.error("opu日程主键重复,打印日志^entity:{}, msg:{}",JSON.toJSONString(req),exception.getMessage());
                        }
                    }
                }
            }
            transactionManager.commit(opuTransaction);
        }catch (Exception e){
            // Rollback is attempted only when the status is not yet completed, so a failure raised
            // by commit itself does not lead to a second completion call.
            if (!opuTransaction.isCompleted()) {
                transactionManager.rollback(opuTransaction);
            }
            // The exception is logged and not rethrown, so execute carries on and the ET step
            // still runs.
            e.printStackTrace();
            logger.error("opu数据处理异常,报错信息：{}" ,e.getMessage());
        }


        /**
         * et数据
         */
        logger.info("开始处理et数据");
        TransactionStatus etTransaction = transactionManager.getTransaction(TransactionDefinition.withDefaults());
        try {
            // Same delete, query, insert and commit sequence as OPU, applied to the ET table in
            // its own transaction.
            calendarEtMapper.deleteEtByDataSource("CCRM");

            List<CalendarEtReq> calendarEtReqs = new ArrayList<>();
            if("1000162".equals(hospitalCode)) {
                List<CalendarEtReq> ets1 = ccrmCalendarMapper.getEtForBeisan(todayStr);
                List<CalendarEtReq> ets2 = ccrmCalendarMapper.getEtForBeisan(tomorrowStr);
                List<CalendarEtReq> ets3 = ccrmCalendarMapper.getEtForBeisan(thirdDayStr);
                calendarEtReqs.addAll(ets1);
                calendarEtReqs.addAll(ets2);
                calendarEtReqs.addAll(ets3);
                logger.info("获取示例医院et数据{}条",calendarEtReqs.size());
            }else {
                // Unlike OPU, the general ET query takes one date and is called for each of the
                // three days.
                List<CalendarEtReq> ets1 = ccrmCalendarMapper.getEt(todayStr);
                List<CalendarEtReq> ets2 = ccrmCalendarMapper.getEt(tomorrowStr);
                List<CalendarEtReq> ets3 = ccrmCalendarMapper.getEt(thirdDayStr);
                calendarEtReqs.addAll(ets1);
                calendarEtReqs.addAll(ets2);
                calendarEtReqs.addAll(ets3);
                logger.info("获取et数据{}条",calendarEtReqs.size());
            }
            cycleNoEt = calendarEtReqs.stream().map(CalendarEtReq::getCycleNumber).collect(Collectors.toList());
            calendarEtReqs =  calendarEtReqs.stream().peek(req->{
                // The id is the cycle number concatenated with the ET date.
                req.setId(req.getCycleNumber()+req.getEtDate());
                req.setCreateTime(LocalDateTime.now());
            }).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(calendarEtReqs)){
                try {
                    calendarEtMapper.insertEtBatch(calendarEtReqs);
                }catch (DuplicateKeyException e){
                    logger.error("et日程重复^msg:{}",e.getMessage());
                    for (CalendarEtReq req:calendarEtReqs){
                        try {
                            calendarEtMapper.insertEt(req);
                        }catch (DuplicateKeyException exception){
                            logger.error("et日程主键重复,打印日志^entity:{}, msg:{}",JSON.toJSONString(req),exception.getMessage());
                        }
                    }
                }
            }
            transactionManager.commit(etTransaction);
        }catch (Exception e){
            if (!etTransaction.isCompleted()) {
                transactionManager.rollback(etTransaction);
            }
            e.printStackTrace();
            logger.error("et数据处理异常,报错信息：{}" ,e.getMessage());
        }

        /**
         * iui数据
         */
        logger.info("开始处理iui数据");
        TransactionStatus iuiTransaction = transactionManager.getTransaction(TransactionDefinition.withDefaults());
        try {
            // IUI follows the ET pattern: per-day queries in both branches, and an id built from
            // the cycle number plus the IUI date.
            calendarIuiMapper.deleteIuiByDataSource("CCRM");

            List<CalendarIuiReq> calendarIuiReqs = new ArrayList<>();
            if("1000162".equals(hospitalCode)){
                List<CalendarIuiReq> iuis1 = ccrmCalendarMapper.getIuiForBeisan(todayStr);
                List<CalendarIuiReq> iuis2 = ccrmCalendarMapper.getIuiForBeisan(tomorrowStr);
                List<CalendarIuiReq> iuis3 = ccrmCalendarMapper.getIuiForBeisan(thirdDayStr);
                calendarIuiReqs.addAll(iuis1);
                calendarIuiReqs.addAll(iuis2);
                calendarIuiReqs.addAll(iuis3);
                logger.info("获取示例医院iui数据{}条",calendarIuiReqs.size());
            }else {
                List<CalendarIuiReq> iuis1 = ccrmCalendarMapper.getIui(todayStr);
                List<CalendarIuiReq> iuis2 = ccrmCalendarMapper.getIui(tomorrowStr);
                List<CalendarIuiReq> iuis3 = ccrmCalendarMapper.getIui(thirdDayStr);
                calendarIuiReqs.addAll(iuis1);
                calendarIuiReqs.addAll(iuis2);
                calendarIuiReqs.addAll(iuis3);
                logger.info("获取iui数据{}条",calendarIuiReqs.size());
            }
            cycleNosIui = calendarIuiReqs.stream().map(CalendarIuiReq::getCycleNumber).collect(Collectors.toList());
            calendarIuiReqs  = calendarIuiReqs.stream().peek(req->{
                req.setId(req.getCycleNumber()+req.getIuiDate());
                req.setCreateTime(LocalDateTime.now());
            }).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(calendarIuiReqs)){
               try {
                   calendarIuiMapper.insertBatch(calendarIuiReqs);
               }catch (DuplicateKeyException e){
                   logger.error("iui日程重复^msg:{}",e.getMessage());
                   for (CalendarIuiReq req:calendarIuiReqs){
                       try {
                           calendarIuiMapper.insertIui(req);
                       }catch (DuplicateKeyException exception){
                           logger.error("iui日程主键重复,打印日志^entity:{}, msg:{}",JSON.toJSONString(req),exception.getMessage());
                       }
                   }
               }
            }

            transactionManager.commit(iuiTransaction);
        }catch (Exception e){
            if (!iuiTransaction.isCompleted()) {
                transactionManager.rollback(iuiTransaction);
            }
            e.printStackTrace();
            logger.error("iui数据处理异常,报错信息：{}" ,e.getMessage());
        }
        // Runs even when some or all kinds failed; each list holds whatever cycle numbers were
        // collected before its failure, or none.
        try {
            logger.info("总共获取到{}个opu周期号",cycleNosOpu.size());
            logger.info("总共获取到{}个et周期号",cycleNoEt.size());
            logger.info("总共获取到{}个iui周期号",cycleNosIui.size());
            // Joined in OPU, ET, IUI order with duplicates kept, so a cycle that appears in both
            // OPU and ET is looked up twice.
            cycleNos.addAll(cycleNosOpu);
            cycleNos.addAll(cycleNoEt);
            cycleNos.addAll(cycleNosIui);
            List<CycleInfoDto> cycInfos = new ArrayList<>();
            for (String cycNo : cycleNos) {
                // One mapper query per cycle number; each result is added as returned, without
                // filtering.
                CycleInfoDto cycInfoByCycNo = ccrmCalendarMapper.getCycInfoByCycNo(cycNo);
                cycInfos.add(cycInfoByCycNo);
            }
            // All lookups finish before a single save; an exception in any lookup skips the save
            // for the whole list and is only logged.
            cycleInfoService.saveCycleData(cycInfos);

        }catch (Exception e){
            e.printStackTrace();
            logger.error("周期数据处理异常,报错信息：{}" ,e.getMessage());
        }



    }
}
