/*
 * Upserts cycle records keyed by cycle number, then reloads the stored rows and publishes them as
 * JSON on the periodic JMS topic. saveCycleData removes duplicate cycle numbers, updates rows that
 * already exist, batch-inserts the rest and publishes, all inside one transaction that rolls back
 * on any exception. getCycleInfo reads cycle numbers and cycle data for a couple from CCRM and
 * attaches each cycle's medical-record print types from the local print mapper.
 */
package com.df.sic.api.third.interaction.service.periodic.Impl;

import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.common.util.DfsicMQMsgSender;
import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;
import com.df.sic.api.third.interaction.mapper.MedicalRecordPrint.MedicalRecordPrintMapper;
import com.df.sic.api.third.interaction.mapper.ccrm.CCRMCalendarMapper;
import com.df.sic.api.third.interaction.mapper.periodic.CycleInfoMapper;
import com.df.sic.api.third.interaction.service.periodic.CycleInfoService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.jms.Topic;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 周期相关参数
 * </p>
 *
 */
@Service
public class CycleInfoServiceImpl extends ServiceImpl<CycleInfoMapper, CycleInfoDto> implements CycleInfoService {

    private static final Logger logger = LoggerFactory.getLogger(CycleInfoServiceImpl.class);

    @Autowired
    CycleInfoMapper cycleMapper;
    @Autowired
    MedicalRecordPrintMapper medicalRecordPrintMapper;

    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;
    @Autowired
    private CCRMCalendarMapper ccrmCalendarMapper;
    @Autowired
    @Qualifier("dfsic.periodicTopic")
    private Topic periodic;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public int saveCycleData(List<CycleInfoDto> cycleData) {
        // 去重处理（基于cycleNo）
        List<CycleInfoDto> distinctList = new ArrayList<>();
        // The LinkedHashMap keeps the first DTO seen for each cycle number, in input order. Input
        // [A(first), B, A(second)] becomes [A(first), B], and the second A is ignored.
        Map<String, CycleInfoDto> map = new LinkedHashMap<>();
        for (CycleInfoDto dto : cycleData) {
            map.putIfAbsent(dto.getCycleNo(), dto); // 如果 cycleNo 不存在，则添加
        }
        distinctList.addAll(map.values());
        // The returned count is the number of distinct cycle numbers, not the input size.
        int count = distinctList.size();
        // Cycle numbers are captured before inserts and updates are split, so the reload below
        // covers both updated and newly inserted cycles.
        List<String> cycleNos = distinctList.stream()
                .map(CycleInfoDto::getCycleNo)
                .collect(Collectors.toList());
        // 找出已存在于数据库中的数据并更新
        List<CycleInfoDto> unList = new ArrayList<>();
        distinctList.forEach(dto -> {
            // One lookup query runs per distinct cycle.
            CycleInfoDto cycles = baseMapper.getCycleInf(dto.getCycleNo());
            if (null != cycles) {
                unList.add(dto);
            }
        });
        unList.forEach(dto -> {
            dto.setUpdateTime(LocalDateTime.now());
            // Rows are matched by cycle number rather than by id, so incoming DTOs need no id to
            // update an existing row.
            update(dto, new LambdaUpdateWrapper<CycleInfoDto>()
                    .eq(CycleInfoDto::getCycleNo, dto.getCycleNo()));
        });
        // After this only cycles with no stored row remain, and these are the ones given new ids
        // and inserted.
        distinctList.removeAll(unList);
        // 批量插入不存在的数据
        distinctList.forEach(dto -> {
            dto.setId(IdUtil.simpleUUID());
            dto.setCreateTime(LocalDateTime.now());
            dto.setUpdateTime(LocalDateTime.now());
        });
        saveBatch(distinctList);
        List<CycleInfoDto> cycleInfos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(cycleNos)) {
            // The published message is read back from the database, so it reflects the stored rows
            // rather than only the incoming fields.
            cycleInfos = getBaseMapper().getCycleInfoByCycleNo(cycleNos);
        }
        logger.info("周期发送json:{}", JSONObject.toJSONStringWithDateFormat(cycleInfos, "yyyy-MM-dd HH:mm:ss"));
        // The same JSON that was logged is sent, with date-times formatted as year-month-day
        // hour:minute:second.
        dfsicMQMsgSender.sendMessage(periodic,JSONObject.toJSONStringWithDateFormat(
                cycleInfos, "yyyy-MM-dd HH:mm:ss"));
        return count;
    }

    @Override
    public List<CycleInfoDto> getCycleInfo(String maleDocumentsNumber, String femaleDocumentsNumber) {
        List<CycleInfoDto> cycleInfos = new ArrayList<>();
        // With neither document number present, no CCRM query runs and an empty list is returned.
        if (StringUtils.isBlank(maleDocumentsNumber) && StringUtils.isBlank(femaleDocumentsNumber)) {
            return cycleInfos;
        }
        long startTime1 = System.currentTimeMillis();
        // Either number may be blank here, since only the both-blank case is rejected above.
        List<String> cycleNos = ccrmCalendarMapper.selectCycleNos(maleDocumentsNumber, femaleDocumentsNumber);
        long endTime1 = System.currentTimeMillis();
        logger.info("查询周期号所用时间: " + (endTime1 - startTime1));
        if (CollectionUtils.isNotEmpty(cycleNos)) {
            long startTime2 = System.currentTimeMillis();
            cycleInfos = ccrmCalendarMapper.getCycInfo(cycleNos);
            long endTime2 = System.currentTimeMillis();
            logger.info("查询周期数据所用时间: " + (endTime2 - startTime2));
            if (CollectionUtils.isNotEmpty(cycleInfos)) {
                // One print-type query runs per cycle, and its result replaces the cycle's
                // printFilesTypes list.
                for (CycleInfoDto cycleInfoDto : cycleInfos) {
                    // 查询病历类型
                    List<String> medicalRecordTypes = medicalRecordPrintMapper.getMedicalRecordTypes(cycleInfoDto.getCycleNo());
                    cycleInfoDto.setPrintFilesTypes(medicalRecordTypes);
                }
            }
        }
        return cycleInfos;
    }

    /**
     * Returns every day from startDate to endDate, including both ends. Equal dates give one
     * element, and a start after the end gives an empty list.
     */
    public static List<LocalDate> getDatesInRange(LocalDate startDate, LocalDate endDate) {
        List<LocalDate> dates = new ArrayList<>();
        LocalDate date = startDate;
        while (!date.isAfter(endDate)) {
            dates.add(date);
            date = date.plusDays(1); // 加一天
        }
        return dates;
    }

    // 测试方法
    public static void main(String[] args) {
        // Prints each day of a fixed four-day range, one per line, in year-month-day form.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String startDateStr = "2025-02-07";
        String endDateStr = "2025-02-10";

        LocalDate startDate = LocalDate.parse(startDateStr, formatter);
        LocalDate endDate = LocalDate.parse(endDateStr, formatter);

        List<LocalDate> dates = getDatesInRange(startDate, endDate);

        for (LocalDate date : dates) {
            System.out.println(date.format(formatter));
        }
    }
}
