/*
 * Device status holder; Lombok generates accessors plus an empty and an all-field constructor
 * taking fields in declared order.
 */
package com.df.sic.api.third.interaction.entity.req.bigWhite;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备状态
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DeviceInfo {
    private String authType;
    private String deviceIp;
    private String deviceNumber;
    private Long operatingTime;

}
