/*
 * Stores print records for medical records and returns them with full file addresses.
 * savaMedicalRecordPrint upserts: it looks up a row by cycle number and record type, then updates
 * or inserts. getMedicalRecordPrint loads every matching row and prefixes each stored HTML and PDF
 * path with the configured base address.
 */
package com.df.sic.api.third.interaction.service.medicalRecordPrint.impl;

import cn.hutool.core.util.IdUtil;

import com.df.sic.api.third.interaction.entity.dto.medicalRecordPrint.MedicalRecordPrintDto;
import com.df.sic.api.third.interaction.mapper.MedicalRecordPrint.MedicalRecordPrintMapper;
import com.df.sic.api.third.interaction.service.medicalRecordPrint.MedicalRecordPrintService;

import java.time.LocalDateTime;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MedicalRecordPrintServiceImpl implements MedicalRecordPrintService {
    private static final Logger logger = LoggerFactory.getLogger(MedicalRecordPrintServiceImpl.class);
    @Autowired
    MedicalRecordPrintMapper medicalRecordPrintMapper;
    //io文件路径
    @Value("${hospital.printFiles.url:http://203.0.113.8:25925/}")
    protected String url;


    /**
     * 保存或更新病历记录
     *@param  medicalRecordPrintDto
     */   
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean savaMedicalRecordPrint(MedicalRecordPrintDto medicalRecordPrintDto) {
        // Existence is checked on cycle number and record type only; this decides between update
        // and insert. Both steps run in one transaction that rolls back on any exception.
        MedicalRecordPrintDto medicalRecordPrint = medicalRecordPrintMapper.getMedicalRecordPrint(medicalRecordPrintDto.getCycleNumber(),
                medicalRecordPrintDto.getMedicalRecordType());
        // The update path passes the DTO through unchanged; no id or timestamps are set here.
        if(null != medicalRecordPrint){
            //如果存在记录就更新
            return medicalRecordPrintMapper.updateMedicalRecordPrint(medicalRecordPrintDto);
        }else {
            // A new row gets creation and update times from two separate now() calls, so they may
            // differ slightly. Its id is a dash-free UUID string.
            medicalRecordPrintDto.setCreateTime(LocalDateTime.now());
            medicalRecordPrintDto.setUpdateTime(LocalDateTime.now());
            medicalRecordPrintDto.setId(IdUtil.simpleUUID());
            return medicalRecordPrintMapper.savaMedicalRecordPrint(medicalRecordPrintDto);
        }
    }

    /**
     * 根据周期号和病历类型获取病历记录
     *@param  cycleNumber medicalRecordType
     */
    @Override
    public List<MedicalRecordPrintDto> getMedicalRecordPrint(String cycleNumber, String medicalRecordType) {
        // Each returned object is changed in place. A null stored path becomes the base followed
        // by "null", because that is how Java concatenates null.
        List<MedicalRecordPrintDto> medicalRecordPrintList = medicalRecordPrintMapper.getMedicalRecordPrintList(cycleNumber, medicalRecordType);
        for(MedicalRecordPrintDto medicalRecordPrintDto:medicalRecordPrintList){
            medicalRecordPrintDto.setHtmlUrl(url+medicalRecordPrintDto.getHtmlUrl());
            medicalRecordPrintDto.setPdfUrl(url+medicalRecordPrintDto.getPdfUrl());
        }
        return medicalRecordPrintList;
    }
}
