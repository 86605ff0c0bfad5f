/*
 * Stores and reads one female patient's menstrual history, keyed by user id, and converts between
 * the request and DTO form and the row form kept in the table. insertInfo and updateInfo build a
 * new Menstruation entity from a MenstruationReq. They join the two list fields into
 * comma-separated strings and turn each yes/no answer into an Integer through
 * BooleanUtil.toInteger. getInfoByUserId reverses both conversions into a MenstruationDto.
 * updateInfo needs the caller to pass the row that is already stored, because the id, user id and
 * creation time come from that row and not from the request.
 */
package com.df.sic.api.third.interaction.service.patient.impl;

import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.common.util.BooleanUtil;
import com.df.sic.api.third.interaction.entity.dto.patient.MenstruationDto;
import com.df.sic.api.third.interaction.entity.patient.Menstruation;
import com.df.sic.api.third.interaction.entity.req.patient.MenstruationReq;
import com.df.sic.api.third.interaction.mapper.patient.MenstruationMapper;
import com.df.sic.api.third.interaction.service.patient.MenstruationService;
import com.df.sic.common.util.StringUtils;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
*
* 女性月经史 服务实现类
*
*/
@Service
public class MenstruationServiceImpl extends ServiceImpl<MenstruationMapper, Menstruation> implements MenstruationService {


    /**
    * 描述: 保存患者信息(女性月经史)
    *
    * @param userId 用户id
    * @param param     月经史参数
    * @return: boolean
    */
    @Override
    public boolean insertInfo(MenstruationReq param, String userId) {
        Menstruation menstruation = new Menstruation();
        // Spring copies only properties whose names match and whose types are assignable. Every
        // setter below runs after the copy, so it overrides anything copied, including an id the
        // request may carry.
        BeanUtils.copyProperties(param,menstruation);
        menstruation.setUserId(userId);
        // A new random id is made on every call, so calling insertInfo twice for one user stores
        // two rows, and getInfoByUserId then reads only the first.
        menstruation.setId(IdUtil.simpleUUID());
        menstruation.setCreateTime(LocalDateTime.now());
        menstruation.setUpdateTime(LocalDateTime.now());
        // The list fields are kept as one string joined with ",", for example a cycle list of 28
        // and 30, so that getInfoByUserId can split them on the same separator.
        menstruation.setMenstrualCycle(StringUtils.join(param.getMenstrualCycle(),","));
        menstruation.setMenstruation(StringUtils.join(param.getMenstruation(),","));
        // Each yes/no answer is stored as an Integer, and getInfoByUserId converts it back with
        // BooleanUtil.Integer2Boolean, so the two helpers must stay paired.
        menstruation.setSexualIntercoursePain(BooleanUtil.toInteger(param.getSexualIntercoursePain()));
        menstruation.setBloodClot(BooleanUtil.toInteger(param.getBloodClot()));
        menstruation.setTreatment(BooleanUtil.toInteger(param.getTreatment()));
        menstruation.setGraduallyNormal(BooleanUtil.toInteger(param.getGraduallyNormal()));
        menstruation.setPostmenopausalVaginalBleeding(BooleanUtil.toInteger(param.getPostmenopausalVaginalBleeding()));
        menstruation.setPostmenopausalVaginalDischarge(BooleanUtil.toInteger(param.getPostmenopausalVaginalDischarge()));
        menstruation.setAccompanyingSymptoms(BooleanUtil.toInteger(param.getAccompanyingSymptoms()));
        return this.save(menstruation);
    }

    /**
    * 描述: 更新患者信息(女性月经史)
    *
    * @param param  月经史参数
    * @param oldData   之前数据
    * @return: boolean
    */
    @Override
        public boolean updateInfo(MenstruationReq param, Menstruation oldData) {
        Menstruation menstruation = new Menstruation();
        BeanUtils.copyProperties(param,menstruation);
        // Id, user id and creation time are taken from the stored row after the copy, so
        // updateById targets that same row and the original creation time is kept whatever the
        // request holds.
        menstruation.setId(oldData.getId());
        menstruation.setUserId(oldData.getUserId());
        menstruation.setCreateTime(oldData.getCreateTime());
        menstruation.setUpdateTime(LocalDateTime.now());
        menstruation.setMenstrualCycle(StringUtils.join(param.getMenstrualCycle(),","));
        menstruation.setMenstruation(StringUtils.join(param.getMenstruation(),","));
        menstruation.setSexualIntercoursePain(BooleanUtil.toInteger(param.getSexualIntercoursePain()));
        menstruation.setBloodClot(BooleanUtil.toInteger(param.getBloodClot()));
        menstruation.setTreatment(BooleanUtil.toInteger(param.getTreatment()));
        menstruation.setGraduallyNormal(BooleanUtil.toInteger(param.getGraduallyNormal()));
        menstruation.setPostmenopausalVaginalBleeding(BooleanUtil.toInteger(param.getPostmenopausalVaginalBleeding()));
        menstruation.setPostmenopausalVaginalDischarge(BooleanUtil.toInteger(param.getPostmenopausalVaginalDischarge()));
        menstruation.setAccompanyingSymptoms(BooleanUtil.toInteger(param.getAccompanyingSymptoms()));
    // Updates by the primary key taken from oldData; false means no row was changed.
    return this.updateById(menstruation);
    }

    /**
    * 描述: 根据用户id查询(女性月经史)
    *
    * @param userId 用户id
    * @return: 月经史信息, 不存在时为null
    */
    @Override
        public MenstruationDto getInfoByUserId(String userId) {
        // Fetches every row for the user with no duplicate check, so when several exist the first
        // one the query returns is used.
        List<Menstruation> menstruations = this.list(Wrappers.lambdaQuery(Menstruation.class)
                .eq(Menstruation::getUserId, userId));
        if (CollectionUtils.isEmpty(menstruations)) {
            // Null, not an empty DTO, tells the caller that the user has no menstrual history yet.
            return null;
        }

        MenstruationDto menstruationDto = new MenstruationDto();
        Menstruation menstruation = menstruations.get(0);
        BeanUtils.copyProperties(menstruation,menstruationDto);


        // Reverses the comma join from the insert and update methods: cycle pieces go through
        // Integer::parseInt and menstruation pieces through Double::parseDouble.
        menstruationDto.setMenstrualCycle(StringUtils.splitToList(menstruation.getMenstrualCycle(),
                ",",
                Integer::parseInt
        ));
        menstruationDto.setMenstruation(StringUtils.splitToList(menstruation.getMenstruation(),
                ",",
                Double::parseDouble
        ));
        // Turns the stored Integer answers back into booleans, the reverse of
        // BooleanUtil.toInteger used when writing.
        menstruationDto.setSexualIntercoursePain(BooleanUtil.Integer2Boolean(menstruation.getSexualIntercoursePain()));
        menstruationDto.setBloodClot(BooleanUtil.Integer2Boolean(menstruation.getBloodClot()));
        menstruationDto.setTreatment(BooleanUtil.Integer2Boolean(menstruation.getTreatment()));
        menstruationDto.setGraduallyNormal(BooleanUtil.Integer2Boolean(menstruation.getGraduallyNormal()));
        menstruationDto.setPostmenopausalVaginalBleeding(BooleanUtil.Integer2Boolean(menstruation.getPostmenopausalVaginalBleeding()));
        menstruationDto.setPostmenopausalVaginalDischarge(BooleanUtil.Integer2Boolean(menstruation.getPostmenopausalVaginalDischarge()));
        menstruationDto.setAccompanyingSymptoms(BooleanUtil.Integer2Boolean(menstruation.getAccompanyingSymptoms()));
    return menstruationDto;
    }



}
