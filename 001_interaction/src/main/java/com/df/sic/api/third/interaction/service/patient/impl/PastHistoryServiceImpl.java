/*
 * Saves, updates and reads a patient's past medical history, one PastHistory row per user id, with
 * separate entry points for male and female requests. Each insert or update builds a new entity
 * from the request, overrides its identity and timestamps, and stores every yes/no disease answer
 * as an Integer through BooleanUtil.toInteger. The female methods also set the pelvic inflammatory
 * flag, which the male methods never set. getInfoByUserId turns the stored Integers back into
 * booleans with BooleanUtil.Integer2Boolean for all nine flags. The update methods need the caller
 * to pass the row that is already stored.
 */
package com.df.sic.api.third.interaction.service.patient.impl;

import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.common.util.BooleanUtil;
import com.df.sic.api.third.interaction.entity.dto.patient.PastHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.PastHistory;
import com.df.sic.api.third.interaction.entity.req.patient.FemalePastHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.MalePastHistoryReq;
import com.df.sic.api.third.interaction.mapper.patient.PastHistoryMapper;
import com.df.sic.api.third.interaction.service.patient.PastHistoryService;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
*
* 既往病史 服务实现类
*
*/
@Service
public class PastHistoryServiceImpl extends ServiceImpl<PastHistoryMapper, PastHistory> implements PastHistoryService {
    /**
    * 描述: 保存男性患者既往病史信息
    *
    * @param param     男性既往病史参数
    * @param userId 用户id
    * @return: boolean
    */
    @Override
    public boolean insertMalePastHistory(MalePastHistoryReq param, String userId) {
        PastHistory pastHistory = new PastHistory();
        // Copies properties with matching names and compatible types. The setters below run
        // afterwards, so they win over anything the copy brought in, such as an id from the
        // request.
        BeanUtils.copyProperties(param,pastHistory);
        // A new id is made on every insert, so inserting twice for one user leaves two rows, and
        // getInfoByUserId reads only the first.
        pastHistory.setId(IdUtil.simpleUUID());
        pastHistory.setUserId(userId);
        pastHistory.setCreateTime(LocalDateTime.now());
        pastHistory.setUpdateTime(LocalDateTime.now());
        // Each answer goes through BooleanUtil.toInteger before it is stored, and the reverse
        // conversion in getInfoByUserId relies on this same encoding.
        pastHistory.setHepatitis(BooleanUtil.toInteger(param.getHepatitis()));
        pastHistory.setTuberculosis(BooleanUtil.toInteger(param.getTuberculosis()));
        pastHistory.setKidneydisease(BooleanUtil.toInteger(param.getKidneydisease()));
        pastHistory.setCardiovasculardiseases(BooleanUtil.toInteger(param.getCardiovasculardiseases()));
        pastHistory.setUrinarytractinfection(BooleanUtil.toInteger(param.getUrinarytractinfection()));
        pastHistory.setSexuallytrans(BooleanUtil.toInteger(param.getSexuallytrans()));
        pastHistory.setAppendicitis(BooleanUtil.toInteger(param.getAppendicitis()));
        pastHistory.setTraumaHistory(BooleanUtil.toInteger(param.getTraumaHistory()));
        // Returns whether the save succeeded; the generated id is not handed back to the caller.
        return this.save(pastHistory);
    }

    /**
    * 描述: 保存女性患者既往病史信息
    *
    * @param param     女性既往病史参数
    * @param userId 用户id
    * @return: boolean
    */
    @Override
        public boolean insertFemalePastHistory(FemalePastHistoryReq param, String userId) {
        PastHistory pastHistory = new PastHistory();
        BeanUtils.copyProperties(param,pastHistory);
        pastHistory.setId(IdUtil.simpleUUID());
        pastHistory.setUserId(userId);
        pastHistory.setCreateTime(LocalDateTime.now());
        pastHistory.setUpdateTime(LocalDateTime.now());
        pastHistory.setHepatitis(BooleanUtil.toInteger(param.getHepatitis()));
        pastHistory.setTuberculosis(BooleanUtil.toInteger(param.getTuberculosis()));
        pastHistory.setKidneydisease(BooleanUtil.toInteger(param.getKidneydisease()));
        pastHistory.setCardiovasculardiseases(BooleanUtil.toInteger(param.getCardiovasculardiseases()));
        pastHistory.setUrinarytractinfection(BooleanUtil.toInteger(param.getUrinarytractinfection()));
        pastHistory.setSexuallytrans(BooleanUtil.toInteger(param.getSexuallytrans()));
        pastHistory.setAppendicitis(BooleanUtil.toInteger(param.getAppendicitis()));
        // Only the female paths write this flag.
        pastHistory.setPelvicinflammatory(BooleanUtil.toInteger(param.getPelvicinflammatory()));
        pastHistory.setTraumaHistory(BooleanUtil.toInteger(param.getTraumaHistory()));
        return this.save(pastHistory);
    }

    /**
    * 描述: 更新男性患者既往病史信息
    *
    * @param oldData   之前数据
    * @param param     男性既往病史参数
    * @return: boolean
    */
    @Override
        public boolean updateMalePastHistoryById(MalePastHistoryReq param, PastHistory oldData) {
    PastHistory pastHistory = new PastHistory();
        BeanUtils.copyProperties(param,pastHistory);
        // The stored row supplies the id, user id and creation time. They are set after the copy,
        // so the update hits the existing row and keeps its original creation time.
        pastHistory.setId(oldData.getId());
        pastHistory.setUserId(oldData.getUserId());
        pastHistory.setCreateTime(oldData.getCreateTime());
        // Only the update time moves forward when a row is updated.
        pastHistory.setUpdateTime(LocalDateTime.now());
        pastHistory.setHepatitis(BooleanUtil.toInteger(param.getHepatitis()));
        pastHistory.setTuberculosis(BooleanUtil.toInteger(param.getTuberculosis()));
        pastHistory.setKidneydisease(BooleanUtil.toInteger(param.getKidneydisease()));
        pastHistory.setCardiovasculardiseases(BooleanUtil.toInteger(param.getCardiovasculardiseases()));
        pastHistory.setUrinarytractinfection(BooleanUtil.toInteger(param.getUrinarytractinfection()));
        pastHistory.setSexuallytrans(BooleanUtil.toInteger(param.getSexuallytrans()));
        pastHistory.setAppendicitis(BooleanUtil.toInteger(param.getAppendicitis()));
        // The male update sets no pelvic inflammatory value, so that field on the entity holds
        // only what the property copy produced.
        pastHistory.setTraumaHistory(BooleanUtil.toInteger(param.getTraumaHistory()));
        // updateById matches on the id taken from oldData; false means no row was updated.
        return this.updateById(pastHistory);
    }

    /**
    * 描述: 更新女性患者既往病史信息
    *
    * @param oldData   之前数据
    * @param param     女性既往病史参数
    * @return: boolean
    */
    @Override
        public boolean updateFemalePastHistoryById(FemalePastHistoryReq param, PastHistory oldData) {
        PastHistory pastHistory = new PastHistory();
        BeanUtils.copyProperties(param,pastHistory);
        pastHistory.setId(oldData.getId());
        pastHistory.setUserId(oldData.getUserId());
        pastHistory.setCreateTime(oldData.getCreateTime());
        pastHistory.setUpdateTime(LocalDateTime.now());
        pastHistory.setHepatitis(BooleanUtil.toInteger(param.getHepatitis()));
        pastHistory.setTuberculosis(BooleanUtil.toInteger(param.getTuberculosis()));
        pastHistory.setKidneydisease(BooleanUtil.toInteger(param.getKidneydisease()));
        pastHistory.setCardiovasculardiseases(BooleanUtil.toInteger(param.getCardiovasculardiseases()));
        pastHistory.setUrinarytractinfection(BooleanUtil.toInteger(param.getUrinarytractinfection()));
        pastHistory.setSexuallytrans(BooleanUtil.toInteger(param.getSexuallytrans()));
        pastHistory.setAppendicitis(BooleanUtil.toInteger(param.getAppendicitis()));
        // Unlike the male update, the female one rewrites the pelvic inflammatory flag from the
        // request.
        pastHistory.setPelvicinflammatory(BooleanUtil.toInteger(param.getPelvicinflammatory()));
        pastHistory.setTraumaHistory(BooleanUtil.toInteger(param.getTraumaHistory()));
        return this.updateById(pastHistory);
    }

    /**
    * 描述: 通过用户id查询信息
    *
    * @param userId 用户id
    * @return: 既往病史信息, 不存在时为null
    */
    @Override
        public PastHistoryDto getInfoByUserId(String userId) {
        // Loads all rows for the user with no ordering and no duplicate check; the first one
        // returned is used below.
        List<PastHistory> pastHistories = this.list(Wrappers.lambdaQuery(PastHistory.class)
                .eq(PastHistory::getUserId, userId));
        if (CollectionUtils.isEmpty(pastHistories)) {
            // Null tells the caller that the user has no history yet; this method never returns an
            // empty DTO.
            return null;
        }
        PastHistory pastHistory = pastHistories.get(0);
        PastHistoryDto pastHistoryDto = new PastHistoryDto();
        // Copies the matching plain properties first. The setters below then replace the
        // Integer-coded answers with booleans for the DTO.
        BeanUtils.copyProperties(pastHistory,pastHistoryDto);
        pastHistoryDto.setHepatitis(BooleanUtil.Integer2Boolean(pastHistory.getHepatitis()));
        pastHistoryDto.setTuberculosis(BooleanUtil.Integer2Boolean(pastHistory.getTuberculosis()));
        pastHistoryDto.setKidneydisease(BooleanUtil.Integer2Boolean(pastHistory.getKidneydisease()));
        pastHistoryDto.setCardiovasculardiseases(BooleanUtil.Integer2Boolean(pastHistory.getCardiovasculardiseases()));
        pastHistoryDto.setUrinarytractinfection(BooleanUtil.Integer2Boolean(pastHistory.getUrinarytractinfection()));
        pastHistoryDto.setSexuallytrans(BooleanUtil.Integer2Boolean(pastHistory.getSexuallytrans()));
        pastHistoryDto.setAppendicitis(BooleanUtil.Integer2Boolean(pastHistory.getAppendicitis()));
        pastHistoryDto.setTraumaHistory(BooleanUtil.Integer2Boolean(pastHistory.getTraumaHistory()));
        // This flag is read back for every row, whichever insert method wrote it.
        pastHistoryDto.setPelvicinflammatory(BooleanUtil.Integer2Boolean(pastHistory.getPelvicinflammatory()));
    return pastHistoryDto;
    }
}
