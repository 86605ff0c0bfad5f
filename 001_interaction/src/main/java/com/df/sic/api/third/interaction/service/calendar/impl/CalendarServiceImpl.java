/*
 * Keeps three schedule tables (OPU, ET, IUI) and serves them to callers. The receive methods
 * upsert pushed entries, and the get methods read back a date range from one of three sources. The
 * first source is a per-hospital processor bean, used when hospitalCode is set and isview is true.
 * The second is a remote POST, used when that table's access URL is configured. The last is the
 * local table, which getIui first rebuilds from CCRM when dataSource is "ccrm".
 * calendarJobCompensate rebuilds all three tables from CCRM rows for today and the next two days,
 * then saves cycle info for every cycle number it loaded.
 */
package com.df.sic.api.third.interaction.service.calendar.impl;

import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.df.sic.api.third.interaction.calendarprocesser.AbstractCalendarProcessor;
import com.df.sic.api.third.interaction.entity.ResponeEntity;
import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarParam;
import com.df.sic.api.third.interaction.entity.req.calendar.PatientGroupInfo;
import com.df.sic.api.third.interaction.mapper.calendar.CalendarEtMapper;
import com.df.sic.api.third.interaction.mapper.calendar.CalendarIuiMapper;
import com.df.sic.api.third.interaction.mapper.calendar.CalendarOpuMapper;
import com.df.sic.api.third.interaction.mapper.ccrm.CCRMCalendarMapper;
import com.df.sic.api.third.interaction.service.calendar.CalendarService;
import com.df.sic.api.third.interaction.service.periodic.CycleInfoService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.CollectionUtils;
import org.springframework.web.client.RestTemplate;

/**
 * @ClassName CalendarServiceImpl
 * @description:日程
 **/
@Service
public class CalendarServiceImpl implements CalendarService {
    private static final Logger log = LoggerFactory.getLogger(CalendarServiceImpl.class);
    /**
     * The receive methods and remoteAccess write through log, while getIui, calendarJobCompensate
     * and getProcessor write through logger; both use the same logger category.
     */
    private static final Logger logger = LoggerFactory.getLogger(CalendarServiceImpl.class);
    @Autowired
    private CalendarOpuMapper calendarOpuMapper;
    @Autowired
    private CalendarEtMapper calendarEtMapper;
    @Autowired
    private CalendarIuiMapper calendarIuiMapper;

    @Autowired
    private CCRMCalendarMapper ccrmCalendarMapper;

    @Autowired
    CycleInfoService cycleInfoService;

    @Resource
    private ApplicationContext context;
    /**
     * Defaults to empty, and a blank value switches off the processor path in every get method.
     * When set, it also picks the processor class in getProcessor and the per-day ForBeisan
     * queries when it equals the code tested in the resync blocks.
     */
    @Value("${hospital.code:}")
    private String hospitalCode;

    /**
     * The default "ccrm" makes every getIui call that reaches the local-table branch rebuild the
     * IUI table from CCRM first.
     */
    @Value("${hospital.dataSource:ccrm}")
    private String dataSource;

    /**
     * Must be true and hospitalCode non-blank together before any get method delegates to the
     * processor.
     */
    @Value("${hospital.isview:false}")
    private Boolean isview;

    /**
     * Written by getProcessor just before each use. There is one instance of this service, so all
     * callers share the field.
     */
    private AbstractCalendarProcessor processor;
    /**
     * 取卵地址
     */
    @Value("${dfsic.api.interaction.access-opu-url: }")
    private String accessOpuUrl;
    /**
     * 人授地址
     */
    @Value("${dfsic.api.interaction.access-iui-url: }")
    private String accessIuiUrl;
    /**
     * 移植地址
     */
    @Value("${dfsic.api.interaction.access-et-url: }")
    private String accessEtUrl;

    /**
     * Used only by remoteAccess, which sends each schedule query as a POST.
     */
    @Autowired
    private RestTemplate restTemplate;

    /**
     * Each resync's delete and reload run in a transaction of their own, so a failed reload keeps
     * the rows it would have replaced.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * Runs in one transaction that rolls back on any exception. On the first DuplicateKeyException
     * it logs and returns false, so later entries in the list are not processed. receiveEt and
     * receiveIui log that case and go on to the next entry.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean receiveOpu(List<CalendarOpuReq> reqs) {
        // Every request gets fresh create and update times before any database work; the peek
        // actions run as collect consumes the stream.
        reqs = reqs.stream().peek(req -> {
            req.setCreateTime(LocalDateTime.now());
            req.setUpdateTime(LocalDateTime.now());
        }).collect(Collectors.toList());
        for (CalendarOpuReq req : reqs) {
            try {
                // A row matches on the OPU date plus both documents numbers, and every match is
                // deleted by id before the insert. Pushing the same date and card pair twice
                // therefore leaves one row: the second push removes the first row, then inserts.
                List<CalendarOpuReq> calendarOpuReqs = calendarOpuMapper.selectOpuByCardsAndDate(req.getOpuDate(), req.getFemaleDocumentsNumber(), req.getMaleDocumentsNumber());
                if (!CollectionUtils.isEmpty(calendarOpuReqs)) {
                    for (CalendarOpuReq calendarOpuReq : calendarOpuReqs) {
                        calendarOpuMapper.deleteOpuById(calendarOpuReq.getId());
                    }
                }
                // This insert can still raise DuplicateKeyException if the request's id collides
                // with a row that did not match the lookup above.
                calendarOpuMapper.insertOpu(req);
            } catch (DuplicateKeyException exception) {
                log.error("OPU日程主键重复,打印日志^entity:{}, msg:{}", JSON.toJSONString(req), exception.getMessage());
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean deteteOpu(String opuDate, String cycleNumber, String id) {
        // Returns true when the mapper reports at least one deleted row; zero rows gives false.
        return calendarOpuMapper.deleteOpu(opuDate, cycleNumber, id) > 0;
    }

    @Override
    public List<CalendarOpuReq> getOpuByPushStatus() {
        // The push-status filter lives in the mapper's query; this and the two methods below only
        // pass it through.
        return calendarOpuMapper.getOpuByPushStatus();
    }

    @Override
    public List<CalendarEtReq> getEtByPushStatus() {
        return calendarEtMapper.getEtByPushStatus();
    }

    @Override
    public List<CalendarIuiReq> getIuiByPushStatus() {
        return calendarIuiMapper.getIuiByPushStatus();
    }

    @Override
    @Transactional
    public Boolean updateOpuById(List<String> ids) {
        // Returns the mapper's Boolean as is. Plain @Transactional rolls back only on unchecked
        // exceptions.
        return calendarOpuMapper.updateOpuById(ids);
    }

    @Override
    @Transactional
    public Boolean updateEtById(List<String> ids) {
        return calendarEtMapper.updateEtById(ids);
    }

    @Override
    @Transactional
    public Boolean updateIuiById(List<String> ids) {
        return calendarIuiMapper.updateIuiById(ids);
    }

    @Override
    public List<CalendarOpuReq> getOpu(String startDate, String endDate) {
        // isview is a Boolean that auto-unboxes here. getProcessor must run first so that
        // processor matches the current hospitalCode.
        if (StringUtils.isNotBlank(hospitalCode) && isview){
            getProcessor();
            List<CalendarOpuReq> opuReqList = processor.getOpu(accessOpuUrl,startDate,endDate);
            return opuReqList;
        }
        // The URL defaults resolve to a single space, which isNotBlank rejects, so without
        // configuration this path is skipped.
        if (StringUtils.isNotBlank(accessOpuUrl)) {
            return accessOpu(startDate, endDate);
        }
        // Reached only when neither the processor nor the remote path applies.
        return calendarOpuMapper.getOpuByDate(startDate, endDate);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean receiveEt(List<CalendarEtReq> reqs) {
        // Same flow as receiveOpu, but a DuplicateKeyException only skips that entry, so the
        // method always returns true once the loop ends.
        reqs = reqs.stream().peek(req -> {
            req.setCreateTime(LocalDateTime.now());
            req.setUpdateTime(LocalDateTime.now());
        }).collect(Collectors.toList());

        for (CalendarEtReq req : reqs) {
            try {
                // Matching uses the ET date and both documents numbers; every match is deleted
                // before the insert.
                List<CalendarEtReq> calendarOpuReqs = calendarEtMapper.selectEtByCardsAndDate(req.getEtDate(), req.getFemaleDocumentsNumber(), req.getMaleDocumentsNumber());
                if (!CollectionUtils.isEmpty(calendarOpuReqs)) {
                    for (CalendarEtReq calendarEtReq : calendarOpuReqs) {
                        calendarEtMapper.deleteEtById(calendarEtReq.getId());
                    }
                }
                calendarEtMapper.insertEt(req);
            } catch (DuplicateKeyException exception) {
                log.error("移植日程主键重复,打印日志^entity:{}, msg:{}", JSON.toJSONString(req), exception.getMessage());
            }
        }
        return true;
    }

    @Override
    public boolean deteteEt(String etDate, String cycleNumber, String id) {
        // True only when at least one row was deleted.
        return calendarEtMapper.deleteEt(etDate, cycleNumber, id) > 0;
    }

    @Override
    public List<CalendarEtReq> getEt(String startDate, String endDate, String etType) {
        // etType is ignored on this path and on the local-table path; only accessEt reads it.
        if (StringUtils.isNotBlank(hospitalCode) && isview){
            getProcessor();
            List<CalendarEtReq> etReqs = processor.getEt(accessEtUrl,startDate,endDate);
            return etReqs;
        }
        if (StringUtils.isNotBlank(accessEtUrl)) {
            return accessEt(startDate, endDate, etType);
        }
        return calendarEtMapper.getEtByDate(startDate, endDate);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean receiveIui(List<CalendarIuiReq> reqs) {
        // Mirrors receiveEt for the IUI table: timestamps are stamped, matching rows deleted, then
        // inserted, and duplicates are logged and skipped.
        reqs = reqs.stream().peek(req -> {
            req.setCreateTime(LocalDateTime.now());
            req.setUpdateTime(LocalDateTime.now());
        }).collect(Collectors.toList());
        for (CalendarIuiReq req : reqs) {
            try {
                List<CalendarIuiReq> calendarIuiReqs = calendarIuiMapper.selectIuiByCardsAndDate(req.getIuiDate(), req.getFemaleDocumentsNumber(), req.getMaleDocumentsNumber());
                if (!CollectionUtils.isEmpty(calendarIuiReqs)) {
                    for (CalendarIuiReq calendarIuiReq : calendarIuiReqs) {
                        calendarIuiMapper.deleteIuiById(calendarIuiReq.getId());
                    }
                }
                calendarIuiMapper.insertIui(req);
            } catch (DuplicateKeyException exception) {
                log.error("iui日程主键重复,打印日志^entity:{}, msg:{}", JSON.toJSONString(req), exception.getMessage());
            }
        }
        return true;
    }

    @Override
    public boolean deteteIui(String iuiDate, String cycleNumber, String id) {
        // True only when at least one row was deleted.
        return calendarIuiMapper.deleteIui(iuiDate, cycleNumber, id) > 0;
    }

    /**
     * The method-level transaction wraps the whole read. The resync below asks for REQUIRES_NEW,
     * so its delete and reload commit or roll back on their own, apart from this outer
     * transaction.
     */
    @Override
    @Transactional
    public List<CalendarIuiReq> getIui(String startDate, String endDate) {
        if (StringUtils.isNotBlank(hospitalCode) && isview){
            getProcessor();
            List<CalendarIuiReq> iuiReqList = processor.getIui(accessIuiUrl,startDate,endDate);
            return iuiReqList;
        }
        if (StringUtils.isNotBlank(accessIuiUrl)) {
            return accessIui(startDate, endDate);
        }
        // In this branch every read first rebuilds the CCRM-sourced IUI rows, then falls through
        // to the table read at the end.
        if ("ccrm".equals(dataSource)){
            logger.info("直接同步iui数据");
            // For today D the three strings are D, D+1 and D+2 in yyyy-MM-dd form, the window the
            // resync loads.
            LocalDate today = LocalDate.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            String todayStr = today.format(formatter);
            String tomorrowStr = today.plusDays(1).format(formatter);
            String thirdDayStr = today.plusDays(2).format(formatter);

            // Declared outside the try so the cycle step below still runs after a failed resync;
            // in that case cycleNosIui stays empty and no cycle info is saved.
            List<String> cycleNosIui = new ArrayList<>();
            List<String> cycleNos = new ArrayList<>();

            TransactionStatus iuiTransaction = transactionManager.getTransaction(new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW));
            try {
                // Removes only rows tagged CCRM and then reloads them all, so a row the CCRM query
                // no longer returns disappears from the table.
                calendarIuiMapper.deleteIuiByDataSource("CCRM");
                List<CalendarIuiReq> calendarIuiReqs = new ArrayList<>();
                // For the hospital code tested here the per-day ForBeisan query is used; other
                // hospitals use getIui. Both append results in day order.
                if ("1000162".equals(hospitalCode)){
                    List<CalendarIuiReq> iuis1 = ccrmCalendarMapper.getIuiForBeisan(todayStr);
                    List<CalendarIuiReq> iuis2 = ccrmCalendarMapper.getIuiForBeisan(tomorrowStr);
                    List<CalendarIuiReq> iuis3 = ccrmCalendarMapper.getIuiForBeisan(thirdDayStr);
                    calendarIuiReqs.addAll(iuis1);
                    calendarIuiReqs.addAll(iuis2);
                    calendarIuiReqs.addAll(iuis3);
                    logger.info("直接同步甲院iui数据{}条", calendarIuiReqs.size());
                }else {
                    List<CalendarIuiReq> iuis1 = ccrmCalendarMapper.getIui(todayStr);
                    List<CalendarIuiReq> iuis2 = ccrmCalendarMapper.getIui(tomorrowStr);
                    List<CalendarIuiReq> iuis3 = ccrmCalendarMapper.getIui(thirdDayStr);
                    calendarIuiReqs.addAll(iuis1);
                    calendarIuiReqs.addAll(iuis2);
                    calendarIuiReqs.addAll(iuis3);
                    logger.info("直接同步iui数据{}条", calendarIuiReqs.size());
                }
                // Cycle numbers are taken before ids are set and may repeat when one cycle has
                // rows on several of the three days.
                cycleNosIui = calendarIuiReqs.stream().map(CalendarIuiReq::getCycleNumber).collect(Collectors.toList());
                calendarIuiReqs = calendarIuiReqs.stream().peek(req -> {
                    // The id is the cycle number followed by the date string, so cycle "C12" on
                    // date d gets id "C12" + d. Two rows for one cycle on one day share an id.
                    req.setId(req.getCycleNumber() + req.getIuiDate());
                    req.setCreateTime(LocalDateTime.now());
                }).collect(Collectors.toList());

                // The batch insert runs first. On a duplicate key, each row is retried alone, so
                // rows that do not collide are still stored and colliding ones are logged and
                // skipped.
                if (!CollectionUtils.isEmpty(calendarIuiReqs)){
                    try {
                        calendarIuiMapper.insertBatch(calendarIuiReqs);
                    } catch (DuplicateKeyException e) {
                        logger.error("iui日程重复^msg:{}", e.getMessage());
                        for (CalendarIuiReq req : calendarIuiReqs) {
                            try {
                                calendarIuiMapper.insertIui(req);
                            } catch (DuplicateKeyException exception) {
                                logger.error("iui日程主键重复,打印日志^entity:{}, msg:{}", JSON.toJSONString(req), exception.getMessage());
                            }
                        }
                    }
                }
                // A commit that fails has already completed the status. The check below keeps a
                // second rollback from being attempted on it, which Spring would reject.
                transactionManager.commit(iuiTransaction);
            } catch (Exception e) {
                if (!iuiTransaction.isCompleted()) {
                    transactionManager.rollback(iuiTransaction);
                }
                e.printStackTrace();
                logger.error("iui数据处理异常,报错信息：{}", e.getMessage());
            }

            // Runs outside the resync transaction; a failure here is logged and does not change
            // what the method returns.
            try {
                logger.info("直接同步总共获取到{}个iui周期号", cycleNosIui.size());
                cycleNos.addAll(cycleNosIui);
                List<CycleInfoDto> cycInfos = new ArrayList<>();
                for (String cycNo : cycleNos) {
                    // One CCRM lookup per cycle number, repeats included, and results are
                    // collected in the same order.
                    CycleInfoDto cycInfoByCycNo = ccrmCalendarMapper.getCycInfoByCycNo(cycNo);
                    cycInfos.add(cycInfoByCycNo);
                }
                cycleInfoService.saveCycleData(cycInfos);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("直接同步周期数据处理异常,报错信息：{}", e.getMessage());
            }
        }
        // Reads the local table for the requested range whether or not the resync succeeded.
        return calendarIuiMapper.getIuiByDate(startDate, endDate);
    }

    @Override
    public Boolean calendarJobCompensate() {
        LocalDate today = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String todayStr = today.format(formatter);
        String tomorrowStr = today.plusDays(1).format(formatter);
        String thirdDayStr = today.plusDays(2).format(formatter);

        List<String> cycleNos = new ArrayList<>();
        List<String> cycleNosOpu = new ArrayList<>();
        List<String> cycleNoEt = new ArrayList<>();
        List<String> cycleNosIui = new ArrayList<>();
        logger.info("start-deal-opu-data");
        // withDefaults means REQUIRED propagation: the block joins a transaction that is already
        // active, otherwise it starts its own.
        TransactionStatus opuTransaction = transactionManager.getTransaction(TransactionDefinition.withDefaults());
        try {
            calendarOpuMapper.deleteOpuByDataSource("CCRM");
            List<CalendarOpuReq> opus = new ArrayList<>();
            // For the hospital code tested here OPU rows come from three per-day ForBeisan calls.
            if ("1000162".equals(hospitalCode)){
                List<CalendarOpuReq> opus1 = ccrmCalendarMapper.getOpuForBeisan(todayStr);
                List<CalendarOpuReq> opus2 = ccrmCalendarMapper.getOpuForBeisan(tomorrowStr);
                List<CalendarOpuReq> opus3 = ccrmCalendarMapper.getOpuForBeisan(thirdDayStr);
                opus.addAll(opus1);
                opus.addAll(opus2);
                opus.addAll(opus3);
                logger.info("get-hosp-a-opudata-num: {}", opus.size());
            }else {
                // Other hospitals get OPU rows from one range query from today to the third day,
                // unlike the per-day calls used for ET and IUI.
                opus = ccrmCalendarMapper.getOpu(todayStr, thirdDayStr);
                logger.info("get-opu-data-num: {}", opus.size());
            }

            // Taken before ids are assigned; feeds the cycle-info step at the end.
            cycleNosOpu = opus.stream().map(CalendarOpuReq::getCycleNumber).collect(Collectors.toList());
            opus = opus.stream().peek(req -> {
                // Same id scheme as IUI: the cycle number followed by the OPU date.
                req.setId(req.getCycleNumber() + req.getOpuDate());
                req.setCreateTime(LocalDateTime.now());
            }).collect(Collectors.toList());

            // Batch insert first. On a duplicate key, rows are retried one at a time so only
            // colliding ones are skipped.
            if (!CollectionUtils.isEmpty(opus)) {
                try {
                    calendarOpuMapper.insertBatch(opus);
                } catch (DuplicateKeyException e) {
                    logger.error("opuPRIMARY^msg:{}", e.getMessage());
                    for (CalendarOpuReq req : opus) {
                        try {
                            calendarOpuMapper.insertOpu(req);
                        } catch (DuplicateKeyException exception) {
                            logger.error("opu-PRIMARY,errMsg^entity:{}, msg:{}", JSON.toJSONString(req), exception.getMessage());
                        }
                    }
                }
            }
            transactionManager.commit(opuTransaction);
        } catch (Exception e) {
            // Rollback is only attempted when the commit or an earlier step has not already
            // completed the transaction.
            if (!opuTransaction.isCompleted()) {
                transactionManager.rollback(opuTransaction);
            }
            e.printStackTrace();
            logger.error("opu-data-deal-err,errrMsg：{}", e.getMessage());
        }

        logger.info("start-deal-et-data");
        // A separate transaction, so an ET failure leaves the OPU reload already committed.
        TransactionStatus etTransaction = transactionManager.getTransaction(TransactionDefinition.withDefaults());
        try {
            calendarEtMapper.deleteEtByDataSource("CCRM");

            List<CalendarEtReq> calendarEtReqs = new ArrayList<>();

            if ("1000162".equals(hospitalCode)){
                List<CalendarEtReq> ets1 = ccrmCalendarMapper.getEtForBeisan(todayStr);
                List<CalendarEtReq> ets2 = ccrmCalendarMapper.getEtForBeisan(tomorrowStr);
                List<CalendarEtReq> ets3 = ccrmCalendarMapper.getEtForBeisan(thirdDayStr);
                calendarEtReqs.addAll(ets1);
                calendarEtReqs.addAll(ets2);
                calendarEtReqs.addAll(ets3);
                logger.info("get-hosp-a-et-data-num: {}", calendarEtReqs.size());
            }else {
                List<CalendarEtReq> ets1 = ccrmCalendarMapper.getEt(todayStr);
                List<CalendarEtReq> ets2 = ccrmCalendarMapper.getEt(tomorrowStr);
                List<CalendarEtReq> ets3 = ccrmCalendarMapper.getEt(thirdDayStr);
                calendarEtReqs.addAll(ets1);
                calendarEtReqs.addAll(ets2);
                calendarEtReqs.addAll(ets3);
                logger.info("get-et-data-num: {}", calendarEtReqs.size());
            }

            // ET cycle numbers for the final cycle-info step, collected before ids are assigned.
            cycleNoEt = calendarEtReqs.stream().map(CalendarEtReq::getCycleNumber).collect(Collectors.toList());

            calendarEtReqs = calendarEtReqs.stream().peek(req -> {
                // ET ids are the cycle number followed by the ET date.
                req.setId(req.getCycleNumber() + req.getEtDate());
                req.setCreateTime(LocalDateTime.now());
            }).collect(Collectors.toList());

            // Same batch-then-per-row fallback as OPU, with insertEtBatch as the batch call.
            if (!CollectionUtils.isEmpty(calendarEtReqs)){
                try {
                    calendarEtMapper.insertEtBatch(calendarEtReqs);
                } catch (DuplicateKeyException e) {
                    logger.error("et-PRIMARY^msg:{}", e.getMessage());
                    for (CalendarEtReq req : calendarEtReqs) {
                        try {
                            calendarEtMapper.insertEt(req);
                        } catch (DuplicateKeyException exception) {
                            logger.error("et-PRIMARY,errMsg^entity:{}, msg:{}", JSON.toJSONString(req), exception.getMessage());
                        }
                    }
                }
            }
            transactionManager.commit(etTransaction);
        } catch (Exception e) {
            if (!etTransaction.isCompleted()) {
                transactionManager.rollback(etTransaction);
            }
            e.printStackTrace();
            logger.error("et-data-deal-err,errMsg：{}", e.getMessage());
        }

        logger.info("start-deal-iui-data");
        // The IUI block repeats the steps of getIui's resync in its own transaction.
        TransactionStatus iuiTransaction = transactionManager.getTransaction(TransactionDefinition.withDefaults());
        try {
            calendarIuiMapper.deleteIuiByDataSource("CCRM");
            List<CalendarIuiReq> calendarIuiReqs = new ArrayList<>();
            if ("1000162".equals(hospitalCode)){
                List<CalendarIuiReq> iuis1 = ccrmCalendarMapper.getIuiForBeisan(todayStr);
                List<CalendarIuiReq> iuis2 = ccrmCalendarMapper.getIuiForBeisan(tomorrowStr);
                List<CalendarIuiReq> iuis3 = ccrmCalendarMapper.getIuiForBeisan(thirdDayStr);
                calendarIuiReqs.addAll(iuis1);
                calendarIuiReqs.addAll(iuis2);
                calendarIuiReqs.addAll(iuis3);
                logger.info("get-hosp-a-iui-data-num: {}", calendarIuiReqs.size());
            }else {
                List<CalendarIuiReq> iuis1 = ccrmCalendarMapper.getIui(todayStr);
                List<CalendarIuiReq> iuis2 = ccrmCalendarMapper.getIui(tomorrowStr);
                List<CalendarIuiReq> iuis3 = ccrmCalendarMapper.getIui(thirdDayStr);
                calendarIuiReqs.addAll(iuis1);
                calendarIuiReqs.addAll(iuis2);
                calendarIuiReqs.addAll(iuis3);
                logger.info("get-iui-data-num: {}", calendarIuiReqs.size());
            }
            cycleNosIui = calendarIuiReqs.stream().map(CalendarIuiReq::getCycleNumber).collect(Collectors.toList());
            calendarIuiReqs = calendarIuiReqs.stream().peek(req -> {
                req.setId(req.getCycleNumber() + req.getIuiDate());
                req.setCreateTime(LocalDateTime.now());
            }).collect(Collectors.toList());

            // Same batch-then-per-row fallback used by the OPU and ET blocks.
            if (!CollectionUtils.isEmpty(calendarIuiReqs)) {
                try {
                    calendarIuiMapper.insertBatch(calendarIuiReqs);
                } catch (DuplicateKeyException e) {
                    logger.error("iui-PRIMARY^msg:{}", e.getMessage());
                    for (CalendarIuiReq req : calendarIuiReqs) {
                        try {
                            calendarIuiMapper.insertIui(req);
                        } catch (DuplicateKeyException exception) {
                            logger.error("iui-PRIMARY,errMsg^entity:{}, msg:{}", JSON.toJSONString(req), exception.getMessage());
                        }
                    }
                }
            }
            transactionManager.commit(iuiTransaction);
        } catch (Exception e) {
            if (!iuiTransaction.isCompleted()) {
                transactionManager.rollback(iuiTransaction);
            }
            e.printStackTrace();
            logger.error("iui-data-deal-err,errMsg：{}", e.getMessage());
        }

        try {
            logger.info("totle-get-{}-opu-cycleNos", cycleNosOpu.size());
            logger.info("totle-get-{}-et-cycleNos", cycleNoEt.size());
            logger.info("totle-get-{}-iui-cycleNos", cycleNosIui.size());
            // Cycle numbers are joined in OPU, ET, IUI order with no dedup, so a cycle seen in two
            // tables is looked up twice.
            cycleNos.addAll(cycleNosOpu);
            cycleNos.addAll(cycleNoEt);
            cycleNos.addAll(cycleNosIui);
            List<CycleInfoDto> cycInfos = new ArrayList<>();
            for (String cycNo : cycleNos) {
                CycleInfoDto cycInfoByCycNo = ccrmCalendarMapper.getCycInfoByCycNo(cycNo);
                cycInfos.add(cycInfoByCycNo);
            }
            // Gets every loaded cycle's info in one call; a failure here is logged and the method
            // still returns true.
            cycleInfoService.saveCycleData(cycInfos);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("cycle-data-deal-err,errMsg：{}", e.getMessage());
        }
        return true;
    }

    /**
     * 取卵
     */
    private List<CalendarOpuReq> accessOpu(String startDate, String endDate) {
        // remoteAccess returns an empty string when the call fails or the body is blank; the
        // result is then parsed into a ResponeEntity wrapper.
        String remoteAccessResult = remoteAccess(accessOpuUrl, "ZZ001", "取卵", startDate, endDate);
        List<CalendarOpuReq> calendarOpuReqs;
        ResponeEntity<List<CalendarOpuReq>> beanResult = JSON.parseObject(remoteAccessResult, new TypeReference<ResponeEntity<List<CalendarOpuReq>>>() {
        });
        // Returns an empty or null content list as is. Otherwise every item gets a new
        // fastSimpleUUID id and a fresh create time before it is returned.
        if (CollectionUtils.isEmpty(calendarOpuReqs = beanResult.getContent())) {
            return calendarOpuReqs;
        }
        calendarOpuReqs.forEach(item -> {
            item.setId(IdUtil.fastSimpleUUID());
            item.setCreateTime(LocalDateTime.now());
        });
        return calendarOpuReqs;
    }

    @Override
    public List<PatientGroupInfo> getGroupInfo(String date) {
        // Passes the date straight to the CCRM mapper.
        return ccrmCalendarMapper.getGroupInfo(date);
    }

    /**
     * 移植
     */
    private List<CalendarEtReq> accessEt(String startDate, String endDate, String etType) {
        // The wrappers start empty and are replaced by the parse results of the calls made for the
        // chosen etType.
        String etRemoteAccessResult = "";
        String fetRemoteAccessResult = "";
        String fetThawRemoteAccessResult = "";
        List<CalendarEtReq> calendarEtReqs = new ArrayList<>();
        ResponeEntity<List<CalendarEtReq>> beanResult1 = new ResponeEntity<>();
        ResponeEntity<List<CalendarEtReq>> beanResult2 = new ResponeEntity<>();
        ResponeEntity<List<CalendarEtReq>> beanResult3 = new ResponeEntity<>();
        // When etType is "et", only the ET operation type is called, and its items keep their
        // remote ids and create times.
        if ("et".equals(etType)) {
            etRemoteAccessResult = remoteAccess(accessEtUrl, "ZZ002", "移植", startDate, endDate);
            beanResult1 = JSON.parseObject(etRemoteAccessResult, new TypeReference<ResponeEntity<List<CalendarEtReq>>>() {
            });
            if (!CollectionUtils.isEmpty(beanResult1.getContent())) {
                calendarEtReqs.addAll(beanResult1.getContent());
            }
            return calendarEtReqs;
        }
        // Any other etType, null included, makes two calls: FET transfer, then FET thaw. Their
        // contents are concatenated in that order.
        fetRemoteAccessResult = remoteAccess(accessEtUrl, "ZZ002", "FET移植", startDate, endDate);
        fetThawRemoteAccessResult = remoteAccess(accessEtUrl, "ZZ002", "FET解冻", startDate, endDate);
        beanResult2 = JSON.parseObject(fetRemoteAccessResult, new TypeReference<ResponeEntity<List<CalendarEtReq>>>() {
        });
        beanResult3 = JSON.parseObject(fetThawRemoteAccessResult, new TypeReference<ResponeEntity<List<CalendarEtReq>>>() {
        });
        if (!CollectionUtils.isEmpty(beanResult2.getContent())) {
            calendarEtReqs.addAll(beanResult2.getContent());
        }
        if (!CollectionUtils.isEmpty(beanResult3.getContent())) {
            calendarEtReqs.addAll(beanResult3.getContent());
        }
        // Only the FET path reaches this point: every item gets a new id and create time, so
        // remote ids are dropped.
        calendarEtReqs.forEach(item -> {
            item.setId(IdUtil.fastSimpleUUID());
            item.setCreateTime(LocalDateTime.now());
        });

        return calendarEtReqs;
    }

    /**
     * 人授
     */
    private List<CalendarIuiReq> accessIui(String startDate, String endDate) {

        String remoteAccessResult = remoteAccess(accessIuiUrl, "ZZ003", "人授", startDate, endDate);
        List<CalendarIuiReq> calendarIuiReqs;
        ResponeEntity<List<CalendarIuiReq>> beanResult = JSON.parseObject(remoteAccessResult, new TypeReference<ResponeEntity<List<CalendarIuiReq>>>() {
        });
        // Items keep the ids sent by the remote side; only the create time is set here.
        if (CollectionUtils.isEmpty(calendarIuiReqs = beanResult.getContent())) {
            return calendarIuiReqs;
        }
        calendarIuiReqs.forEach(item -> item.setCreateTime(LocalDateTime.now()));
        return calendarIuiReqs;
    }

    /**
     * @param msgId          取卵:ZZ001   移植:ZZ002   人授:ZZ003
     */
    private String remoteAccess(String url, String msgId, String operationtype, String startDate, String endDate) {
        // Wraps the message id, operation type and date range into the POST body sent to the given
        // URL.
        CalendarParam calendarParam = new CalendarParam();
        calendarParam.setMsgid(msgId);
        calendarParam.setOperationtype(operationtype);
        calendarParam.setStartdate(startDate);
        calendarParam.setEnddate(endDate);
        log.info("访问日程表接口,入参:{}", calendarParam);
        ResponseEntity<String> requestResult = restTemplate.exchange(url,
                HttpMethod.POST,
                new HttpEntity<CalendarParam>(calendarParam),
                String.class);
        // Only an exact 200 counts as success, so a status such as 204 returns an empty string.
        if (HttpStatus.OK.value() != requestResult.getStatusCodeValue()) {
            log.error("访问日程表接口失败,出参{}", requestResult);
            return "";
        }
        String result;
        // A 200 with a blank body also returns an empty string, the same value callers get for a
        // failed call.
        if (org.apache.commons.lang3.StringUtils.isBlank(result = requestResult.getBody())) {
            log.error("访问日程表接口失败,出参:{}", requestResult);
            return "";
        }
        log.info("访问日程表接口成功,出参:{}", result);
        return result;
    }

    /**
     * 按医院编码加载对应的日程处理器
     */
    private void getProcessor(){
        // The class name comes from hospitalCode: code "123" gives H123.H123CalendarProcessor in
        // the calendarprocesser package. The bean of that class is then fetched from the context.
        try {
            Class<?> clazz = Class.forName("com.df.sic.api.third.interaction.calendarprocesser.H" + hospitalCode + ".H" + hospitalCode + "CalendarProcessor");
            processor = (AbstractCalendarProcessor)context.getBean(clazz);
        } catch (ClassNotFoundException e) {
            logger.error("获取医院CaProcessor异常:{}",e.getMessage());
        }
    }

}
