package com.df.sic.api.third.interaction.mapper.laboratory;

import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAbnormalInfoDTO;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAlarmInfoDTO;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringEquipmentDataDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface LaboratoryMonitoringMapper {

    /**
     * 批量保存实验室监控设备数据
     *
     * @param monitoringEquipmentDataDTOList 监控数据列表
     *
     * @return int
     */
    Integer saveMonitoringEquipmentDataDTOList(@Param("monitoringEquipmentDataDTOList") List<MonitoringEquipmentDataDTO> monitoringEquipmentDataDTOList);

    /**
     * 根据查询条件获取实验室监控设备数据
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     *
     * @return List<MonitoringEquipmentDataDTO>
     */
    List<MonitoringEquipmentDataDTO> getMonitoringEquipmentDataList(@Param("beginTime") String beginTime,
                                                                    @Param("endTime") String endTime);

    /**
     * 根据时间删除实验室设备监控数据
     *
     * @param recordDate 记录日期
     *
     * @return Integer
     */
    Integer deleteMonitoringEquipmentDataByRecordDate(@Param("recordDate") String recordDate);

    /**
     * 保存实验室监控报警信息
     *
     * @param monitoringAlarmInfoDTOList 监控报警信息
     *
     * @return Integer
     */
    Integer saveMonitoringAlarmInfoList(@Param("monitoringAlarmInfoDTOList") List<MonitoringAlarmInfoDTO> monitoringAlarmInfoDTOList);

    /**
     * 根据查询条件获取实验室监控报警信息
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     *
     * @return List<MonitoringAlarmInfoDTO>
     */
    List<MonitoringAlarmInfoDTO> getMonitoringAlarmInfoList(@Param("beginTime") String beginTime,
                                                            @Param("endTime") String endTime);

    /**
     * 根据时间删除实验室监控报警信息
     *
     * @param createTime 创建时间
     *
     * @return int
     */
    Integer deleteMonitoringAlarmInfoByCreateTime(@Param("createTime") String createTime);

    /**
     * 批量保存实验室监控异常信息
     *
     * @param monitoringAbnormalInfoDTOList 实验室异常信息
     *
     * @return Integer
     */
    Integer saveMonitoringAbnormalInfoList(@Param("monitoringAbnormalInfoDTOList") List<MonitoringAbnormalInfoDTO> monitoringAbnormalInfoDTOList);

    /**
     * 根据查询条件获取实验室监控异常信息
     *
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return List<MonitoringAbnormalInfoDTO>
     */
    List<MonitoringAbnormalInfoDTO> getMonitoringAbnormalInfoList(@Param("beginTime") String beginTime,
                                                                  @Param("endTime") String endTime);

    /**
     * 根据时间删除实验室监控异常数据
     *
     * @param createTime 创建时间
     *
     * @return int
     */
    Integer deleteMonitoringAbnormalInfoByCreateTime(@Param("createTime") String createTime);
}
