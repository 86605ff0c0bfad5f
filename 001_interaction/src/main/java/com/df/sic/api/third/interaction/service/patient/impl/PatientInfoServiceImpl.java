/*
 * Keeps a patient's basic information as PatientInfo rows and looks them up by identity document
 * number. Male and female requests have separate insert and update methods that follow the same
 * steps: copy the request, set the id and timestamps, and store the blood pressure list as one
 * comma-joined string. Inserts and updates return the row id on success and "" on failure, so
 * callers test the string rather than a boolean. getInfoByIdCard splits the blood pressure back
 * into a list and refuses document numbers that appear more than once.
 */
package com.df.sic.api.third.interaction.service.patient.impl;

import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.dto.patient.PatientInfoDto;
import com.df.sic.api.third.interaction.entity.patient.PatientInfo;
import com.df.sic.api.third.interaction.entity.req.patient.FemaleReq;
import com.df.sic.api.third.interaction.entity.req.patient.MaleReq;
import com.df.sic.api.third.interaction.mapper.patient.PatientInfoMapper;
import com.df.sic.api.third.interaction.service.patient.PatientInfoService;
import com.df.sic.common.exception.BusinessException;
import com.df.sic.common.util.StringUtils;

import java.time.LocalDateTime;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
*
* 患者信息表 服务实现类
*
*/
@Service
@Slf4j
public class PatientInfoServiceImpl extends ServiceImpl<PatientInfoMapper, PatientInfo> implements PatientInfoService {

    /**
     * 描述: 保存男性患者基本信息
     *
     * @param param 男性
     * @return: 保存的id
     */
    @Override
    public String insertMale(MaleReq param) {
        PatientInfo patientInfo = new PatientInfo();
        // Spring copies properties with matching names and assignable types; the id, timestamps
        // and blood pressure set afterwards override the copy.
        BeanUtils.copyProperties(param,patientInfo);
        // The id is generated before saving so the same value can be returned once the save
        // succeeds.
        String id =  IdUtil.simpleUUID();
        patientInfo.setId(id);
        patientInfo.setCreateTime(LocalDateTime.now());
        patientInfo.setUpdateTime(LocalDateTime.now());
        // Blood pressure readings are stored as one string joined with ",", and getInfoByIdCard
        // splits them on that same separator.
        patientInfo.setBloodPressure(StringUtils.join(param.getBloodPressure(),","));

        // Returns an empty string instead of null when the save fails.
        return this.save(patientInfo) ? id : "";
    }


    /**
     * 描述: 保存女性患者基本信息
     *
     * @param param 女性
     * @return: 保存的id
     */
    @Override
    public String insertFemale(FemaleReq param) {
        PatientInfo patientInfo = new PatientInfo();
        BeanUtils.copyProperties(param,patientInfo);
        String id =  IdUtil.simpleUUID();
        patientInfo.setId(id);
        patientInfo.setCreateTime(LocalDateTime.now());
        patientInfo.setUpdateTime(LocalDateTime.now());
        patientInfo.setBloodPressure(StringUtils.join(param.getBloodPressure(),","));
        return this.save(patientInfo) ? id: "";
    }

    /**
     * 描述: 更新患者信息(男性)
     *
     * @param param   男性
     * @param oldData   之前数据
     * @return: 更新的id
     */
    @Override
    public String updateMaleById(MaleReq param, PatientInfo oldData) {
        PatientInfo patientInfo = new PatientInfo();
        BeanUtils.copyProperties(param,patientInfo);


        // The id and creation time come from the stored row after the copy, so updateById targets
        // that row and keeps its creation time.
        patientInfo.setId(oldData.getId());
        patientInfo.setCreateTime(oldData.getCreateTime());
        patientInfo.setUpdateTime(LocalDateTime.now());
        patientInfo.setBloodPressure(StringUtils.join(param.getBloodPressure(),","));
        // Returns the existing id, not a new one, when the update succeeds.
        return this.updateById(patientInfo) ? oldData.getId() : "";
    }

    /**
     * 描述: 更新患者信息(女性)
     *
     * @param param   女性
     * @param oldData   之前数据
     * @return: 更新的id
     */
    @Override
    public String updateFemaleById(FemaleReq param, PatientInfo oldData) {
        PatientInfo patientInfo = new PatientInfo();
        BeanUtils.copyProperties(param,patientInfo);


        patientInfo.setId(oldData.getId());
        patientInfo.setCreateTime(oldData.getCreateTime());
        patientInfo.setUpdateTime(LocalDateTime.now());
        patientInfo.setBloodPressure(StringUtils.join(param.getBloodPressure(),","));
        return this.updateById(patientInfo) ? oldData.getId() : "";
    }

    /**
     * 描述: 通过证件号查询信息, 证件号重复时抛出业务异常
     *
     * @param idCard 证件号
     * @return: 基本信息
     */
    @Override
    public PatientInfoDto getInfoByIdCard(String idCard) {
        List<PatientInfo> patientInfos = this.list(Wrappers.lambdaQuery(PatientInfo.class)
                .eq(PatientInfo::getIdCard, idCard));
        if (CollectionUtils.isEmpty(patientInfos)) {
            return null;
        }
        // More than one row for one document number is treated as a data error: the number is
        // logged and a BusinessException is thrown instead of picking one of the rows.
        if (patientInfos.size() != 1) {
            log.error("查询医患通患者基本信息,当前患者证件号在中台数据库中存在重复;证件号:{}", idCard);
            throw new BusinessException("业务异常:当前患者证件号在中台数据库存在重复!");
        }
        PatientInfo patientInfo = patientInfos.get(0);
        PatientInfoDto patientInfoDto = new PatientInfoDto();
        BeanUtils.copyProperties(patientInfo,patientInfoDto);
        // Splits without a converter, the reverse of the join in the insert and update methods.
        patientInfoDto.setBloodPressure(StringUtils.splitToList(patientInfo.getBloodPressure(), ","));
        return patientInfoDto;
    }

}
