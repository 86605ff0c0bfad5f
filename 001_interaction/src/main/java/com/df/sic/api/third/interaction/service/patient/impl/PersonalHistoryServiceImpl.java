/*
 * Stores and reads a user's personal-history record through the MyBatis-Plus base service,
 * converting every yes/no item between the form used by requests and DTOs and the Integer form
 * kept on the entity, using BooleanUtil. insertInfo builds a new entity with a generated id and
 * the caller's user id. updateInfoById builds a replacement entity from the request but takes the
 * id, user id and creation time from the stored row the caller passes in, so that row must be
 * loaded first. getInfoByUserId queries by user id and converts the first match back to the DTO
 * form.
 */
package com.df.sic.api.third.interaction.service.patient.impl;

import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.common.util.BooleanUtil;
import com.df.sic.api.third.interaction.entity.dto.patient.PersonalHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.PersonalHistory;
import com.df.sic.api.third.interaction.entity.req.patient.PersonalHistoryReq;
import com.df.sic.api.third.interaction.mapper.patient.PersonalHistoryMapper;
import com.df.sic.api.third.interaction.service.patient.PersonalHistoryService;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 个人史 服务实现类
 * </p>
 *
 */
@Service
public class PersonalHistoryServiceImpl extends ServiceImpl<PersonalHistoryMapper, PersonalHistory> implements PersonalHistoryService {

    /**
     * 添加个人史信息
     *
     * @param param  病历相关参数
     * @param userId 用户ID
     * @return 是否添加成功
     */
    @Override
    public boolean insertInfo(PersonalHistoryReq param, String userId) {
        PersonalHistory personalHistory = new PersonalHistory();
        // The bulk copy moves the plain fields. Each flag is then set explicitly from the
        // request's value below, so the stored Integer never depends on what the copy wrote for
        // those properties.
        BeanUtils.copyProperties(param, personalHistory);
        // Hutool's simpleUUID is a random UUID written as 32 hex characters without hyphens, so
        // every insert gets a new primary key.
        personalHistory.setId(IdUtil.simpleUUID());
        personalHistory.setUserId(userId);
        // On insert, the creation and update times both start at the current time.
        personalHistory.setCreateTime(LocalDateTime.now());
        personalHistory.setUpdateTime(LocalDateTime.now());
        // The same twelve flags are converted identically in insertInfo and updateInfoById, so a
        // new flag must be added to both methods and to the reverse conversion in getInfoByUserId.
        personalHistory.setBirthDefect(BooleanUtil.toInteger(param.getBirthDefect()));
        personalHistory.setHabitualDrug(BooleanUtil.toInteger(param.getHabitualDrug()));
        personalHistory.setSmoking(BooleanUtil.toInteger(param.getSmoking()));
        personalHistory.setDrink(BooleanUtil.toInteger(param.getDrink()));
        personalHistory.setAlcoholism(BooleanUtil.toInteger(param.getAlcoholism()));
        personalHistory.setSleepWithMedicines(BooleanUtil.toInteger(param.getSleepWithMedicines()));
        personalHistory.setExposureReproductiveToxicants(BooleanUtil.toInteger(param.getExposureReproductiveToxicants()));
        personalHistory.setContactRadiation(BooleanUtil.toInteger(param.getContactRadiation()));
        personalHistory.setSauna(BooleanUtil.toInteger(param.getSauna()));
        personalHistory.setTakeDrugs(BooleanUtil.toInteger(param.getTakeDrugs()));
        personalHistory.setSignificantMentalStimulation(BooleanUtil.toInteger(param.getSignificantMentalStimulation()));
        personalHistory.setExtramaritalSex(BooleanUtil.toInteger(param.getExtramaritalSex()));
        // save returns true only when the insert reports a written row.
        return save(personalHistory);
    }

    /**
     * 更新个人史信息
     *
     * @param param   基本信息更新参数
     * @param oldData 最新个人史信息
     * @return 是否更新成功
     */
    @Override
    public boolean updateInfoById(PersonalHistoryReq param, PersonalHistory oldData) {
        PersonalHistory personalHistory = new PersonalHistory();
        BeanUtils.copyProperties(param, personalHistory);
        // Identity and creation time come from oldData, not from the request, so a client cannot
        // move the record to another user or rewrite when it was created.
        personalHistory.setId(oldData.getId());
        personalHistory.setUserId(oldData.getUserId());
        personalHistory.setCreateTime(oldData.getCreateTime());
        personalHistory.setUpdateTime(LocalDateTime.now());
        personalHistory.setBirthDefect(BooleanUtil.toInteger(param.getBirthDefect()));
        personalHistory.setHabitualDrug(BooleanUtil.toInteger(param.getHabitualDrug()));
        personalHistory.setSmoking(BooleanUtil.toInteger(param.getSmoking()));
        personalHistory.setDrink(BooleanUtil.toInteger(param.getDrink()));
        personalHistory.setAlcoholism(BooleanUtil.toInteger(param.getAlcoholism()));
        personalHistory.setSleepWithMedicines(BooleanUtil.toInteger(param.getSleepWithMedicines()));
        personalHistory.setExposureReproductiveToxicants(BooleanUtil.toInteger(param.getExposureReproductiveToxicants()));
        personalHistory.setContactRadiation(BooleanUtil.toInteger(param.getContactRadiation()));
        personalHistory.setSauna(BooleanUtil.toInteger(param.getSauna()));
        personalHistory.setTakeDrugs(BooleanUtil.toInteger(param.getTakeDrugs()));
        personalHistory.setSignificantMentalStimulation(BooleanUtil.toInteger(param.getSignificantMentalStimulation()));
        personalHistory.setExtramaritalSex(BooleanUtil.toInteger(param.getExtramaritalSex()));
        // The row to change is chosen by the id copied from oldData. A null oldData fails above
        // with a NullPointerException before any database call.
        return updateById(personalHistory);
    }

    /**
     * 根据userId获取最新个人史
     *
     * @param userId 用户ID
     * @return 返回个人史信息
     */
    @Override
    public PersonalHistoryDto getInfoByUserId(String userId) {
        // This fetches every record for the user with no ordering, so the record used below is
        // whichever row the database returns first.
        List<PersonalHistory> personalHistories = this.list(Wrappers.<PersonalHistory>lambdaQuery().eq(PersonalHistory::getUserId, userId));
        if (CollectionUtils.isEmpty(personalHistories)) {
            // Callers must handle null when the user has no personal history.
            return null;
        }
        PersonalHistory personalHistory = personalHistories.get(0);
        PersonalHistoryDto personalHistoryDto = new PersonalHistoryDto();
        // The bulk copy runs first and the flag conversions follow, so the DTO's flags always come
        // from Integer2Boolean.
        BeanUtils.copyProperties(personalHistory, personalHistoryDto);
        personalHistoryDto.setBirthDefect(BooleanUtil.Integer2Boolean(personalHistory.getBirthDefect()));
        personalHistoryDto.setHabitualDrug(BooleanUtil.Integer2Boolean(personalHistory.getHabitualDrug()));
        personalHistoryDto.setSmoking(BooleanUtil.Integer2Boolean(personalHistory.getSmoking()));
        personalHistoryDto.setDrink(BooleanUtil.Integer2Boolean(personalHistory.getDrink()));
        personalHistoryDto.setAlcoholism(BooleanUtil.Integer2Boolean(personalHistory.getAlcoholism()));
        personalHistoryDto.setSleepWithMedicines(BooleanUtil.Integer2Boolean(personalHistory.getSleepWithMedicines()));
        personalHistoryDto.setExposureReproductiveToxicants(BooleanUtil.Integer2Boolean(personalHistory.getExposureReproductiveToxicants()));
        personalHistoryDto.setContactRadiation(BooleanUtil.Integer2Boolean(personalHistory.getContactRadiation()));
        personalHistoryDto.setSauna(BooleanUtil.Integer2Boolean(personalHistory.getSauna()));
        personalHistoryDto.setTakeDrugs(BooleanUtil.Integer2Boolean(personalHistory.getTakeDrugs()));
        personalHistoryDto.setSignificantMentalStimulation(BooleanUtil.Integer2Boolean(personalHistory.getSignificantMentalStimulation()));
        personalHistoryDto.setExtramaritalSex(BooleanUtil.Integer2Boolean(personalHistory.getExtramaritalSex()));
        return personalHistoryDto;
    }
}
