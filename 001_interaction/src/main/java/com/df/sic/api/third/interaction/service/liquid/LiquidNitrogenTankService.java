/*
 * Declares the batch save and the begin/end time query of liquid nitrogen tank readings.
 */
package com.df.sic.api.third.interaction.service.liquid;

import com.df.sic.api.third.interaction.entity.dto.liquid.LiquidNitrogenTankDTO;

import java.util.List;

public interface LiquidNitrogenTankService {

    /**
     * 批量保存液氮罐信息
     */
    Integer saveLiquidInfo(List<LiquidNitrogenTankDTO> list);

    /**
     * 查询液氮罐信息
     */
    List<LiquidNitrogenTankDTO> selectLiquidInfo(String beginTime, String endTime);
}
