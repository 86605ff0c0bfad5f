/*
 * Keeps patient details keyed by credential number in a local table and falls back to the CCRM
 * mapper when no local row exists. savaPatientDetail decides between update and insert by first
 * selecting on the credential number. getPatientDetail reads locally, and on a miss it copies any
 * CCRM result into the local table through savaPatientDetail before returning it.
 */
package com.df.sic.api.third.interaction.service.patientDetail.impl;

import com.df.sic.api.third.interaction.entity.dto.patientDetail.PatientDetailDto;
import com.df.sic.api.third.interaction.mapper.ccrm.CCRMPatientDetailMapper;
import com.df.sic.api.third.interaction.mapper.patientDetail.PatientDetailMapper;
import com.df.sic.api.third.interaction.service.patientDetail.PatientDetailService;

import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PatientDetailServiceImpl implements PatientDetailService {

    private static final Logger logger = LoggerFactory.getLogger(PatientDetailServiceImpl.class);

    @Autowired
    PatientDetailMapper patientDetailMapper;

    @Autowired
    CCRMPatientDetailMapper ccrmPatientDetailMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean savaPatientDetail(PatientDetailDto patientDetailDto) {
        // An existing row with the same credential number turns the save into an update. Only a
        // miss inserts, which keeps one local row per credential number.
        PatientDetailDto patientDetailDto1 = patientDetailMapper.selectPatientDetail(patientDetailDto.getCredentialNumber());
        if (patientDetailDto1 != null){
            //更新
            patientDetailDto.setUpdateTime(LocalDateTime.now());
            // Only the update time is set here, so the stored creation time is left as the
            // mapper's update statement handles it.
            return patientDetailMapper.updatePatientDetail(patientDetailDto);
        }else {
            //新增
            patientDetailDto.setCreateTime(LocalDateTime.now());
            patientDetailDto.setUpdateTime(LocalDateTime.now());
            return patientDetailMapper.insertPatientDetail(patientDetailDto);
        }
    }

    @Override
    public PatientDetailDto getPatientDetail(String credentialNumber) {
        PatientDetailDto patientDetailDto = patientDetailMapper.selectPatientDetail(credentialNumber);
        if (patientDetailDto != null){
            return patientDetailDto;
        }else {
            PatientDetailDto patientDetailDto1 = ccrmPatientDetailMapper.selectCcrmPatient(credentialNumber);
            //查询完直接保存
            if (patientDetailDto1 != null) {
                // The CCRM result is saved locally, so the next lookup for this credential number
                // is answered by the local table.
                savaPatientDetail(patientDetailDto1);
            }
            // Returns null when neither source has the credential number.
            return patientDetailDto1;
        }
    }
}
