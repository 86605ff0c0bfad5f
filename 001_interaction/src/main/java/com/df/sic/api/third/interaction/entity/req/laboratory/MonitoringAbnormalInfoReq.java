/*
 * Wraps a list of MonitoringAbnormalInfoDTO records, so that abnormal medication-monitoring
 * results arrive together in one request.
 */
package com.df.sic.api.third.interaction.entity.req.laboratory;

import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAbnormalInfoDTO;

import java.util.List;

import lombok.Data;

@Data
/**
 * @Description: 用药检测异常需预警-异常实体参数类
 */
public class MonitoringAbnormalInfoReq {
    /**
     * 异常列表
     */
    private List<MonitoringAbnormalInfoDTO> monitoringAbnormalInfList;
}
