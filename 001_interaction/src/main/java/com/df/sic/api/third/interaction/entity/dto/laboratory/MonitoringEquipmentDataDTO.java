package com.df.sic.api.third.interaction.entity.dto.laboratory;

import lombok.Data;

/**
 * Every value, numeric readings and timestamps included, is kept as text, so nothing here parses,
 * checks or converts units; Lombok supplies accessors, equality and toString.
 */
@Data
public class MonitoringEquipmentDataDTO {

    private String deviceTypeName;      // 设备类型
    private String deviceName;          // 设备名称
    private String deviceNumber;        // 设备编号
    private String temperature;         // 温度
    private String humidity;            // 湿度
    private String atmosphericPressure; // 气压
    private String co2;                 // 二氧化碳
    private String o2;                  // 氧气
    private String electric;            // 电量
    private String pm;                  // 颗粒物
    private String pm25;                // pm25
    private String voc;                 // voc
    private String level;               // 级别
    private String recordDate;          // 记录时间
    private String isException;         // 是否异常
    private String insertTime;          // 记录插入时间
    private String areaName;            // 位置信息

}
