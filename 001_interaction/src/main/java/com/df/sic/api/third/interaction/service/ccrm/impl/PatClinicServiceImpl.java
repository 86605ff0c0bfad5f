/*
 * Returns outpatient records matched on both partners' card numbers and names. The four values go
 * straight to the CCRM mapper, and its list comes back without any checks or changes.
 */
package com.df.sic.api.third.interaction.service.ccrm.impl;

import com.df.sic.api.third.interaction.mapper.ccrm.CCRMPatClinicMapper;
import com.df.sic.api.third.interaction.model.ccrm.PatClinicDto;
import com.df.sic.api.third.interaction.service.ccrm.PatClinicService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：门诊病历服务类
 */
@Service
public class PatClinicServiceImpl implements PatClinicService {

    @Autowired
    private CCRMPatClinicMapper ccrmPatClinicMapper;

    @Override
    public List<PatClinicDto> selectPatinfAndClinic(String femaleCardNum, String maleCardNum,String femaleName,String maleName) {
        List<PatClinicDto> patClinicDtos= ccrmPatClinicMapper.selectPatinfAndClinic(femaleCardNum,maleCardNum,femaleName,maleName);
        return patClinicDtos;
    }
    
}
