/*
 * Fetches couple information by case number from one of two databases, chosen by configuration.
 * Each call goes to exactly one mapper and returns its result as is.
 */
package com.df.sic.api.third.interaction.service.ccrm.impl;

import com.df.sic.api.third.interaction.mapper.ccrm.CCRMCoupleMapper;
import com.df.sic.api.third.interaction.mapper.sivf.SIVFCoupleMapper;
import com.df.sic.api.third.interaction.model.ccrm.CoupleDto;
import com.df.sic.api.third.interaction.service.ccrm.CoupleService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 描述：夫妻信息
 */
@Service
public class CoupleServiceImpl implements CoupleService {

    @Autowired
    private CCRMCoupleMapper ccrmCoupleMapper;

    @Autowired
    private SIVFCoupleMapper sivfCoupleMapper;

    /**
     * Defaults to CCRM. The comparison is exact and case-sensitive, so any other value, including
     * "ccrm", sends queries to the SIVF mapper.
     */
    @Value("${hospital.datasource:CCRM}")
    private String datasource;

    @Override
    public CoupleDto selectCouple(String casNum) {
        CoupleDto coupleDto=null;
        if ("CCRM".equals(datasource)) {
            coupleDto = ccrmCoupleMapper.selectCouple(casNum);
        } else {
            coupleDto = sivfCoupleMapper.selectSivfCouple(casNum);
        }
        return coupleDto;
    }
}
