/*
 * Serializable transfer object for one tank reading.
 */
package com.df.sic.api.third.interaction.entity.dto.liquid;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 液氮罐读数:罐的名称、编号、液位、温度,接收时间
 */
@Data
public class LiquidNitrogenTankDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceName;

    private String deviceNumber;

    /**
     * Level and temperature are strings, so no unit or numeric range is enforced.
     */
    private String level;

    private String temperature;

    /**
     * Only the time is typed, as a LocalDateTime with no zone.
     */
    private LocalDateTime time;
}
