/*
 * Stamps liquid nitrogen tank DTOs with a time and saves them through LiquidMapper, and passes
 * time-range reads straight to it.
 */
package com.df.sic.api.third.interaction.service.liquid.impl;

import com.df.sic.api.third.interaction.entity.dto.liquid.LiquidNitrogenTankDTO;
import com.df.sic.api.third.interaction.mapper.liquid.LiquidMapper;
import com.df.sic.api.third.interaction.service.liquid.LiquidNitrogenTankService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LiquidNitrogenTankServiceImpl implements LiquidNitrogenTankService {

    @Autowired
    LiquidMapper liquidMapper;

    @Override
    public Integer saveLiquidInfo(List<LiquidNitrogenTankDTO> list) {
        // peek calls now() once per element, so items in one batch can get slightly different
        // times. The DTOs are changed in place, and the collected list holds the same objects.
        list = list.stream().peek(req -> req.setTime(LocalDateTime.now()))
                .collect(Collectors.toList());
        return liquidMapper.saveLiquidData(list);
    }

    @Override
    public List<LiquidNitrogenTankDTO> selectLiquidInfo(String beginTime, String endTime) {
        return liquidMapper.getLiquidList(beginTime, endTime);
    }
}
