/*
 * Serializable transfer object for one device event; insertTime stays a string, so its format is
 * whatever the sender supplies.
 */
package com.df.sic.api.third.interaction.entity.dto.laboratory;

import java.io.Serializable;

import lombok.Data;

/**
 * 实验室设备异常信息
 */
@Data
public class MonitoringAbnormalInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceName;

    private String deviceNumber;

    private String content;

    private String insertTime;
}
