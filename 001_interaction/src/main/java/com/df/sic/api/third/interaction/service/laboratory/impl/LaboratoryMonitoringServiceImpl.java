/*
 * Implements the laboratory service as a thin layer over two mappers: monitoring data, alarms and
 * abnormal alerts go to LaboratoryMonitoringMapper, and consumables go to ConsumablesRecordMapper.
 * Before each batch save it stamps the items in place, then returns the mapper's count. Monitoring
 * rows get an insert time string; consumables get an ID and create/update times. Reads pass
 * straight through, except the batch-number query, which fills in and checks its date range first.
 */
package com.df.sic.api.third.interaction.service.laboratory.impl;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.IdUtil;

import com.df.sic.api.third.interaction.entity.ConsumablesRecord;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAbnormalInfoDTO;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAlarmInfoDTO;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringEquipmentDataDTO;
import com.df.sic.api.third.interaction.mapper.ConsumablesRecordMapper;
import com.df.sic.api.third.interaction.mapper.laboratory.LaboratoryMonitoringMapper;
import com.df.sic.api.third.interaction.service.laboratory.LaboratoryMonitoringService;
import com.df.sic.common.exception.BusinessException;
import com.df.sic.common.util.StringUtils;
import com.df.sic.common.util.date.LocalDateUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LaboratoryMonitoringServiceImpl implements LaboratoryMonitoringService {

    private static final Logger log = LoggerFactory.getLogger(LaboratoryMonitoringServiceImpl.class);

    @Autowired
    public LaboratoryMonitoringMapper laboratoryMonitoringMapper;

    @Autowired
    private ConsumablesRecordMapper consumablesRecordMapper;

    @Override
    public Integer addMonitoringEquipmentDataList(List<MonitoringEquipmentDataDTO> monitoringEquipmentDataDTOList) {

        // One timestamp is taken per call, so every row in the batch gets the same insert time,
        // formatted by Hutool as yyyy-MM-dd HH:mm:ss. A null list fails at the forEach with a
        // NullPointerException before the mapper is reached.
        LocalDateTime insertTime = LocalDateTime.now();
        String insertTimeStr = LocalDateTimeUtil.formatNormal(insertTime);
        // The DTOs are changed in place, so the caller's objects also carry the insert time after
        // the call.
        monitoringEquipmentDataDTOList.forEach(monitoringEquipmentDataDTO ->
                monitoringEquipmentDataDTO.setInsertTime(insertTimeStr));

        return laboratoryMonitoringMapper.saveMonitoringEquipmentDataDTOList(monitoringEquipmentDataDTOList);
    }

    @Override
    public List<MonitoringEquipmentDataDTO> getMonitoringEquipmentDataList(String beginTime, String endTime) {

        return laboratoryMonitoringMapper.getMonitoringEquipmentDataList(beginTime, endTime);
    }

    @Override
    public Integer addMonitoringAlarmInfoList(List<MonitoringAlarmInfoDTO> monitoringAlarmInfoDTOList) {

        LocalDateTime insertTime = LocalDateTime.now();
        String insertTimeStr = LocalDateTimeUtil.formatNormal(insertTime);
        // Same single-timestamp stamping as the monitoring data batch; an empty list still reaches
        // the mapper.
        monitoringAlarmInfoDTOList.forEach(monitoringAlarmInfoDTO ->
                monitoringAlarmInfoDTO.setInsertTime(insertTimeStr));

        return laboratoryMonitoringMapper.saveMonitoringAlarmInfoList(monitoringAlarmInfoDTOList);
    }

    @Override
    public List<MonitoringAlarmInfoDTO> getMonitoringAlarmInfoList(String beginTime, String endTime) {

        return laboratoryMonitoringMapper.getMonitoringAlarmInfoList(beginTime, endTime);
    }

    @Override
    public Integer addMonitoringAbnormalInfoList(List<MonitoringAbnormalInfoDTO> monitoringAbnormalInfoDTOList) {

        LocalDateTime insertTime = LocalDateTime.now();
        String insertTimeStr = LocalDateTimeUtil.formatNormal(insertTime);
        monitoringAbnormalInfoDTOList.forEach(monitoringAbnormalInfoDTO ->
                monitoringAbnormalInfoDTO.setInsertTime(insertTimeStr));

        return laboratoryMonitoringMapper.saveMonitoringAbnormalInfoList(monitoringAbnormalInfoDTOList);
    }

    @Override
    public List<MonitoringAbnormalInfoDTO> getMonitoringAbnormalInfoList(String beginTime, String endTime) {

        return laboratoryMonitoringMapper.getMonitoringAbnormalInfoList(beginTime, endTime);
    }

    @Override
    public Integer receiveConsumablesRecord(List<ConsumablesRecord> consumablesRecords) {

        // Each record's ID is overwritten, so any ID sent by the caller is lost.
        consumablesRecords.forEach(consumablesRecord -> {
            // simpleUUID gives 32 hex characters with no dashes.
            consumablesRecord.setId(IdUtil.simpleUUID());
            // Create and update times come from separate now() calls, so they can differ slightly,
            // and unlike the monitoring batches each record gets its own time.
            consumablesRecord.setCreateTime(LocalDateTime.now());
            consumablesRecord.setUpdateTime(LocalDateTime.now());
        });
        return consumablesRecordMapper.insertBatch(consumablesRecords);
    }

    @Override
    public List<String> getBatchNumberByTime(String r_startTime, String r_endTime, String category, String consumableName) {
        // Blank end means today, and blank start means 14 days before the resolved end; for
        // example, an end on day 20 of a month gives a start on day 6. If only a start is given,
        // the end is today, so a start later than today is rejected below.
        LocalDate endTime = StringUtils.isBlank(r_endTime) ? LocalDate.now() : LocalDateUtils.parseDate(r_endTime);
        LocalDate startTime = StringUtils.isBlank(r_startTime) ? endTime.plusWeeks(-2) : LocalDateUtils.parseDate(r_startTime);
        // Equal dates pass because isBefore is strict; only an end earlier than the start throws.
        if (endTime.isBefore(startTime)) {
            throw new BusinessException("查询实验室耗材记录批号,结束时间不得在开始时间之前!");
        }
        log.info("开始查询实验室耗材批号,开始时间:{}, 结束时间:{}", startTime, endTime);
        // Both dates are turned back into strings for the mapper and carry no time of day.
        return consumablesRecordMapper.getBatchNumberByTime(LocalDateUtils.formatDate(startTime), LocalDateUtils.formatDate(endTime), category, consumableName);
    }

    @Override
    public List<String> getConsumableNamesByCategory(String category) {
        return consumablesRecordMapper.getConsumableNamesByCategory(category);
    }
}
