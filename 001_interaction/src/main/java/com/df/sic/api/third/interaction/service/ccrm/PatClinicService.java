/*
 * Declares the lookup of outpatient records by both partners' card numbers and names.
 */
package com.df.sic.api.third.interaction.service.ccrm;

import com.df.sic.api.third.interaction.model.ccrm.PatClinicDto;

import java.util.List;

/**
 * 描述：门诊病历服务
 */
public interface PatClinicService {
    List<PatClinicDto> selectPatinfAndClinic(String femaleCardNum,String maleCardNum,String femaleName,String maleName);

}
