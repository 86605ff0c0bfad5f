/*
 * Answers surgery lookups by passing the date string unchanged to the calendar mapper and
 * returning its list as is.
 */
package com.df.sic.api.third.interaction.service.surgery.impl;

import com.df.sic.api.third.interaction.entity.dto.surgery.SurgeryDTO;
import com.df.sic.api.third.interaction.mapper.ccrm.CCRMCalendarMapper;
import com.df.sic.api.third.interaction.service.surgery.SurgeryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SurgeryServiceImpl implements SurgeryService {

    @Autowired
    private CCRMCalendarMapper ccrmCalendarMapper;

    @Override
    public List<SurgeryDTO> getSurgeryInfos(String surgeryDate) {
        // No parsing or checking of the date happens here, so its format and any null or empty
        // value are handled only by the mapper query.
        return ccrmCalendarMapper.getSurgeryInfos(surgeryDate);
    }
}
