/*
 * Wraps a list of MonitoringAlarmInfoDTO warnings raised from medication-monitoring anomalies, so
 * they are sent together in one request.
 */
package com.df.sic.api.third.interaction.entity.req.laboratory;

import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAlarmInfoDTO;

import java.util.List;

import lombok.Data;

@Data
/**
 * @Description: 用药检测异常需预警-预警实体参数类
 */
public class MonitoringAlarmInfoReq {
    /**
     * 预警列表
     */
    private List<MonitoringAlarmInfoDTO> monitoringAlarmInfoList;
}
