/*
 * Exposes write and read endpoints for laboratory equipment data, alarms, abnormal events and
 * consumables usage. Each endpoint delegates to LaboratoryMonitoringService and wraps the result
 * in a success ApiResponse. Save endpoints take a JSON body and pass its list on. Query endpoints
 * take plain query parameters, so an omitted parameter reaches the service as null. The controller
 * holds no state beyond the injected service.
 */
package com.df.sic.api.third.interaction.controller.laboratory;

import com.df.sic.api.third.interaction.entity.ConsumablesRecord;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAbnormalInfoDTO;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringAlarmInfoDTO;
import com.df.sic.api.third.interaction.entity.dto.laboratory.MonitoringEquipmentDataDTO;
import com.df.sic.api.third.interaction.entity.req.laboratory.MonitoringAbnormalInfoReq;
import com.df.sic.api.third.interaction.entity.req.laboratory.MonitoringAlarmInfoReq;
import com.df.sic.api.third.interaction.entity.req.laboratory.MonitoringEquipmentDataReq;
import com.df.sic.api.third.interaction.service.laboratory.LaboratoryMonitoringService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实验室监控:设备数据、预警、异常及耗材记录
 */
@RestController
@RequestMapping("laboratory")
public class LaboratoryMonitoringController {

    @Autowired
    private LaboratoryMonitoringService laboratoryMonitoringService;

    /**
     * Only the list inside the wrapper request is forwarded, so a body without that list passes
     * null to the service.
     */
    @PostMapping(value = "save/equipmentData")
    public ApiResponse<Integer> saveEquipmentData(@RequestBody MonitoringEquipmentDataReq req) {
        return ApiResponse.success(laboratoryMonitoringService.addMonitoringEquipmentDataList(req.getMonitoringEquipmentDataList()));
    }

    /**
     * beginTime and endTime bind by name from the query string and are passed on as raw strings,
     * with no parsing or range check here.
     */
    @GetMapping(value = "get/equipmentData")
    public ApiResponse<List<MonitoringEquipmentDataDTO>> getEquipmentData(String beginTime, String endTime) {
        return ApiResponse.success(laboratoryMonitoringService.getMonitoringEquipmentDataList(beginTime, endTime));
    }

    /**
     * Same shape as saveEquipmentData: the alarm list is unwrapped and the service's Integer
     * result is returned.
     */
    @PostMapping(value = "save/alarmInfo")
    public ApiResponse<Integer> saveAlarmInfo(@RequestBody MonitoringAlarmInfoReq req) {
        return ApiResponse.success(laboratoryMonitoringService.addMonitoringAlarmInfoList(req.getMonitoringAlarmInfoList()));
    }

    @GetMapping(value = "get/alarmInfo")
    public ApiResponse<List<MonitoringAlarmInfoDTO>> getAlarmInfo(String beginTime, String endTime) {
        return ApiResponse.success(laboratoryMonitoringService.getMonitoringAlarmInfoList(beginTime, endTime));
    }

    /**
     * The request getter is named getMonitoringAbnormalInfList, and the list it returns is what
     * the service receives.
     */
    @PostMapping(value = "save/abnormalInfo")
    public ApiResponse<Integer> saveAbnormalInfo(@RequestBody MonitoringAbnormalInfoReq req) {
        return ApiResponse.success(laboratoryMonitoringService.addMonitoringAbnormalInfoList(req.getMonitoringAbnormalInfList()));
    }

    /**
     * Takes the same time-window parameters as the other queries, passed on unparsed.
     */
    @GetMapping(value = "get/abnormalInfo")
    public ApiResponse<List<MonitoringAbnormalInfoDTO>> getAbnormalInfo(String beginTime, String endTime) {
        return ApiResponse.success(laboratoryMonitoringService.getMonitoringAbnormalInfoList(beginTime, endTime));
    }

    /**
     * Unlike the other save endpoints, the body here is a bare JSON array of ConsumablesRecord
     * rather than a wrapper object.
     */
    @PostMapping(value = "save/consumablesRecord")
    public ApiResponse<Integer> saveConsumablesRecord(@RequestBody List<ConsumablesRecord> req) {
        return ApiResponse.success(laboratoryMonitoringService.receiveConsumablesRecord(req));
    }

    /**
     * All four filters are optional and bind from the query string; this endpoint names its window
     * startTime rather than beginTime.
     */
    @GetMapping(value = "get/batchNumber")
    public ApiResponse<List<String>> getBatchNumber(String startTime, String endTime, String category, String consumableName) {
        return ApiResponse.success(laboratoryMonitoringService.getBatchNumberByTime(startTime, endTime, category, consumableName));
    }

    /**
     * Returns the consumable names the service finds for one category; a missing category is
     * passed on as null.
     */
    @GetMapping(value = "get/consumableNames")
    public ApiResponse<List<String>> getConsumableNames(String category) {
        return ApiResponse.success(laboratoryMonitoringService.getConsumableNamesByCategory(category));
    }
}
