/*
 * Declares the operations for laboratory data arriving from outside systems. It covers batch saves
 * and time-range reads of instrument monitoring data, alarm records and abnormal-alert records,
 * plus intake of consumables records and lookups of batch numbers and consumable names. Each batch
 * save returns an Integer count, and reads take begin and end times as strings whose format is
 * left to the implementation.
 */
package com.df.sic.api.third.interaction.service.laboratory;

import com.df.sic.api.third.interaction.entity.ConsumablesRecord;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAbnormalInfoDTO;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAlarmInfoDTO;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringEquipmentDataDTO;

import java.util.List;

/**
 * The three monitoring kinds share one pattern: a batch save paired with a begin/end string query.
 */
public interface LaboratoryMonitoringService {

    /**
     * 批量存储[实验室仪器监控数据]
     */
    Integer addMonitoringEquipmentDataList(List<MonitoringEquipmentDataDTO> monitoringEquipmentDataDTOList);

    /**
     * 查询[实验室仪器监控数据]
     */
    List<MonitoringEquipmentDataDTO> getMonitoringEquipmentDataList(String beginTime, String endTime);

    /**
     * 批量存储[实验室仪器报警信息]
     */
    Integer addMonitoringAlarmInfoList(List<MonitoringAlarmInfoDTO> monitoringAlarmInfoDTOList);

    /**
     * 查询[实验室仪器报警信息]
     */
    List<MonitoringAlarmInfoDTO> getMonitoringAlarmInfoList(String beginTime, String endTime);

    /**
     * 批量存储[实验室仪器异常告警信息]
     */
    Integer addMonitoringAbnormalInfoList(List<MonitoringAbnormalInfoDTO> monitoringAbnormalInfoDTOList);

    /**
     * 查询[实验室仪器异常告警信息]
     */
    List<MonitoringAbnormalInfoDTO> getMonitoringAbnormalInfoList(String beginTime, String endTime);

    /**
     * 接收实验室耗材记录
     *
     * @param consumablesRecords 耗材记录
     * @return 受影响数
     */
    Integer receiveConsumablesRecord(List<ConsumablesRecord> consumablesRecords);

    /**
     * 根据耗材分类、耗材名称和日期查询批号
     *
     * @param startTime     开始时间,为空则默认为结束时间的前两周
     * @param endTime       结束时间,为空则默认为当前时间
     * @param category      耗材分类
     * @param consumableName 耗材名称
     */
    List<String> getBatchNumberByTime(String startTime, String endTime, String category, String consumableName);

    /**
     * 根据耗材分类查询耗材名称
     *
     * @param category 耗材分类
     * @return 耗材名称
     */
    List<String> getConsumableNamesByCategory(String category);
}
