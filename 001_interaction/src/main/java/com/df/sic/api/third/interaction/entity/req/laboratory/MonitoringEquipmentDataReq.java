/*
 * Wraps a list of MonitoringEquipmentDataDTO readings from real-time monitoring instruments. The
 * list has no validation constraint, so it may be null or empty.
 */
package com.df.sic.api.third.interaction.entity.req.laboratory;

import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringEquipmentDataDTO;

import java.util.List;

import lombok.Data;

@Data
/**
 * @Description: 实时监测仪器生物数据实体参数类
 */
public class MonitoringEquipmentDataReq {
    /**
     * 真实数据list
     */
    private List<MonitoringEquipmentDataDTO> monitoringEquipmentDataList;
}
