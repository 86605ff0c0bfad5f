/*
 * Saves and reads health records for a couple, keyed by national ID card number. receiveUserHealth
 * first upserts the man's and the woman's rows in the patient table by ID card, which yields a
 * patient id for each. It then upserts each history section against that id: each handler queries
 * its table by user id, inserts when nothing is found, and otherwise updates using the existing
 * record or records. The handlers' boolean results are ANDed into one outcome, and the whole
 * method runs in one transaction that rolls back on any exception. getUserHealthByIdCard reverses
 * the path: it resolves the patient by ID card, then loads every history table by that id.
 */
package com.df.sic.api.third.interaction.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.df.sic.api.third.interaction.entity.dto.patient.PatientInfoDto;
import com.df.sic.api.third.interaction.entity.dto.patient.UserHealthDto;
import com.df.sic.api.third.interaction.entity.patient.AllergyHistory;
import com.df.sic.api.third.interaction.entity.patient.Family;
import com.df.sic.api.third.interaction.entity.patient.MarriageHistory;
import com.df.sic.api.third.interaction.entity.patient.Menstruation;
import com.df.sic.api.third.interaction.entity.patient.PastHistory;
import com.df.sic.api.third.interaction.entity.patient.PatientInfo;
import com.df.sic.api.third.interaction.entity.patient.PersonalHistory;
import com.df.sic.api.third.interaction.entity.req.patient.AllergyHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.FamilyHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.FemaleMarriageHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.FemalePastHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.FemaleReq;
import com.df.sic.api.third.interaction.entity.req.patient.MaleMarriageHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.MalePastHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.MaleReq;
import com.df.sic.api.third.interaction.entity.req.patient.MenstruationReq;
import com.df.sic.api.third.interaction.entity.req.patient.PersonalHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.UserHealth;
import com.df.sic.api.third.interaction.service.DocterLinkPatientService;
import com.df.sic.api.third.interaction.service.patient.AllergyHistoryService;
import com.df.sic.api.third.interaction.service.patient.FamilyHistoryService;
import com.df.sic.api.third.interaction.service.patient.MarriageHistoryService;
import com.df.sic.api.third.interaction.service.patient.MenstruationService;
import com.df.sic.api.third.interaction.service.patient.PastHistoryService;
import com.df.sic.api.third.interaction.service.patient.PatientInfoService;
import com.df.sic.api.third.interaction.service.patient.PersonalHistoryService;
import com.df.sic.common.exception.BusinessException;
import com.df.sic.common.util.StringUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 医患通患者数据处理实现类
 *
 */
@Service
public class DocterLinkPatientServiceImpl implements DocterLinkPatientService {

    /**
     * Only used to log the duplicate ID card case in handleMale and handleFemale, just before the
     * BusinessException is thrown.
     */
    private static final Logger logger= LoggerFactory.getLogger(DocterLinkPatientServiceImpl.class);

    /**
     * Each service below is used two ways: through list(...) with a MyBatis-Plus lambda query to
     * find existing rows, and through its own insert or update methods to write them.
     */
    @Autowired
    private PatientInfoService patientInfoService;
    @Autowired
    private MenstruationService menstruationService;
    @Autowired
    private MarriageHistoryService marriageHistoryService;
    @Autowired
    private PastHistoryService pastHistoryService;
    @Autowired
    private FamilyHistoryService familyHistoryService;
    @Autowired
    private AllergyHistoryService allergyHistoryService;
    @Autowired
    private PersonalHistoryService personalHistoryService;

    /**
     * 医患通接口接收数据
     *
     * @param userHealth 对象
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean receiveUserHealth(UserHealth userHealth){
        // Starts false, so the method returns false when either person yields no id. A handler
        // returns "" when its section of the request is null. No exception is raised in that case,
        // so the transaction commits whatever the patient-row handlers already wrote.
        boolean flg = false;
        //男性基本信息处理
        String maleUserId = handleMale(userHealth.getMale());
        //女性基本信息处理
        String femaleUserId = handleFemale(userHealth.getFemale());
        //如果女方信息 和 男方信息保存成功后 继续保存其他数据信息
        if(StringUtils.isNotBlank(maleUserId) && StringUtils.isNotBlank(femaleUserId)){

            // Each result is stored in its own variable before combining, so every handler runs
            // even after an earlier one returns false. Handlers return true when their section is
            // null, so an absent section does not fail the call.
            boolean maleMarriageHistoryFlg = handleMaleMarriageHistory(userHealth.getMaleMarriageHistory(), maleUserId);
            boolean malePastHistoryFlg = handleMalePastHistory(userHealth.getMalePastHistory(), maleUserId);
            boolean maleFamilyHistoryFlg = handleFamilyHistory(userHealth.getMaleFamilyHistory(), maleUserId);
            boolean maleAllergyHistoryFlg = handleAllergyHistory(userHealth.getMaleAllergyHistory(), maleUserId);
            boolean malePersonalHistoryFlg = handlePersonalHistory(userHealth.getMalePersonalHistory(), maleUserId);

            // Menstruation is only handled for the woman; there is no male counterpart in the
            // request.
            boolean menstruationFlg = handleMenstruation(userHealth.getMenstruation(), femaleUserId);
            boolean femaleMarriageHistoryFlg = handleFemaleMarriageHistory(userHealth.getFemaleMarriageHistory(), femaleUserId);
            boolean femalePastHistoryFlg = handleFemalePastHistory(userHealth.getFemalePastHistory(), femaleUserId);
            // The family, allergy and personal handlers are shared by both people. Only the userId
            // passed in decides whose rows are read and written.
            boolean femaleFamilyHistoryFlg = handleFamilyHistory(userHealth.getFemaleFamilyHistory(), femaleUserId);
            boolean femaleAllergyHistoryFlg = handleAllergyHistory(userHealth.getFemaleAllergyHistory(), femaleUserId);
            boolean femalePersonalHistoryFlg = handlePersonalHistory(userHealth.getFemalePersonalHistory(), femaleUserId);
            // True only if all eleven handlers returned true. For example, if the woman's allergy
            // update returns false, flg is false, but the other writes still commit because
            // nothing was thrown.
            flg = (maleMarriageHistoryFlg && malePastHistoryFlg && maleFamilyHistoryFlg && maleAllergyHistoryFlg
                    && malePersonalHistoryFlg && menstruationFlg && femaleMarriageHistoryFlg
                    && femalePastHistoryFlg && femaleFamilyHistoryFlg
                    && femaleAllergyHistoryFlg && femalePersonalHistoryFlg);
        }
        return flg;
    }

    /**
     * 根据身份证号码获取患者信息
     * @param idCardNumber 身份证
     * @return 患者健康信息
     */
    @Override
    public UserHealthDto getUserHealthByIdCard(String idCardNumber) {
        // An empty DTO, not null, is returned when no patient matches, so callers must expect null
        // fields instead of a null result.
        UserHealthDto userHealthDto = new UserHealthDto();
        // 指定证件号码获取患者基本信息
        PatientInfoDto patientInfoDto = patientInfoService.getInfoByIdCard(idCardNumber);
        // A record without an id is treated as not found, because the id is the only key for the
        // history lookups.
        if(null == patientInfoDto ||  StringUtils.isBlank(patientInfoDto.getId())){
            return userHealthDto;
        }
        // Every history table below is queried with this patient id, never with the ID card
        // number.
        String userId = patientInfoDto.getId();
        userHealthDto.setPatientInfo(patientInfoDto);
        //月经及婚育史（女）
        userHealthDto.setMenstruation(menstruationService.getInfoByUserId(userId));
        //婚史（男-女）
        userHealthDto.setMarriageHistory(marriageHistoryService.getInfoByUserId(userId));
        //既往史（男-女）
        userHealthDto.setPastHistory(pastHistoryService.getInfoByUserId(userId));
        //家族（遗传）史（男女）
        userHealthDto.setFamilyHistory(familyHistoryService.getInfoByUserId(userId));
        //过敏史（男女）
        userHealthDto.setAllergyHistory(allergyHistoryService.getInfoByUserId(userId));
        //个人信息（男 女）
        userHealthDto.setPersonalHistory(personalHistoryService.getInfoByUserId(userId));

        return userHealthDto;
    }

    /**
     * Upserts the man's patient row by ID card. It returns the new or existing patient id, or ""
     * when male is null. It throws when more than one row shares the card. Because the exception
     * is unchecked and rollbackFor is Exception, this rolls back everything written earlier in
     * receiveUserHealth.
     */
    private String handleMale(MaleReq male){
        // An empty default makes the StringUtils.isNotBlank check in receiveUserHealth fail, which
        // skips all history writes.
        String userId = "";
        if(male != null){
            //根据当前患者是否存在患者表中，如果存在 修改，如果不存在则新增
            List<PatientInfo> patientInfos = patientInfoService.list(
                    Wrappers.lambdaQuery(PatientInfo.class)
                            .eq(PatientInfo::getIdCard, male.getIdCard())
            );
            //插入（唯一id）
            if(CollectionUtils.isEmpty(patientInfos)){
                // The patient id returned here becomes the user id for every male history row.
                userId = patientInfoService.insertMale(male);
            }else{
                //判断在中台数据库中是否存在多个当前患者证件号 如果存在则报错
                if(patientInfos.size() != 1){
                    // The ID card number is logged so the duplicated rows can be found in the
                    // database.
                    logger.error("处理医患通患者基本信息,当前患者证件号在中台数据库中存在重复;证件号:{}", male.getIdCard());
                    throw new BusinessException("业务异常:当前患者证件号在中台数据库存在重复!");
                }
                //修改
                userId = patientInfoService.updateMaleById(male, patientInfos.get(0));
            }
        }
        return userId;
    }
    /**
     * Mirrors handleMale against the same patient table, so both people are looked up by ID card
     * in one table and differ only in the insert and update calls used.
     */
    private String handleFemale(FemaleReq female){
        String userId = "";
        if(female != null){
            //根据当前患者是否存在患者表中，如果存在 修改，如果不存在则新增
            List<PatientInfo> patientInfos = patientInfoService.list(
                    Wrappers.lambdaQuery(PatientInfo.class)
                            .eq(PatientInfo::getIdCard, female.getIdCard())
            );
            //插入（唯一id）
            if(CollectionUtils.isEmpty(patientInfos)){
                userId = patientInfoService.insertFemale(female);
            }else{
                //判断在中台数据库中是否存在多个当前患者证件号 如果存在则报错
                if(patientInfos.size() != 1){
                    logger.error("处理医患通患者基本信息,当前患者证件号在中台数据库中存在重复;证件号:{}", female.getIdCard());
                    throw new BusinessException("业务异常:当前患者证件号在中台数据库存在重复!");
                }
                //修改
                userId = patientInfoService.updateFemaleById(female, patientInfos.get(0));
            }
        }
        return userId;
    }
    /**
     * Defaults to true so a missing section counts as success. When rows exist for the user, only
     * the first one returned is updated, and any others are left as they are.
     */
    private boolean handleMenstruation(MenstruationReq menstruation, String userId){
        boolean flg = true;
        if(menstruation != null){
            //根据当前患者id是否存在月经史及婚育史表中，如果存在 修改，如果不存在则新增
            List<Menstruation> menstruations = menstruationService.list(
                    Wrappers.lambdaQuery(Menstruation.class)
                            .eq(Menstruation::getUserId, userId)
            );

            if(CollectionUtils.isEmpty(menstruations)){
                //新增
                flg = menstruationService.insertInfo(menstruation, userId);
            }else{
                //根据已有记录修改
                flg = menstruationService.updateInfo(menstruation, menstruations.get(0));
            }
        }
        return flg;
    }
    /**
     * Both the male and female marriage handlers read the same MarriageHistory table by userId.
     * The two people are told apart only by their different patient ids.
     */
    private boolean handleMaleMarriageHistory(MaleMarriageHistoryReq maleMarriageHistory, String userId){
        boolean flg = true;
        if(maleMarriageHistory != null){
            //根据当前患者id是否存在婚史表中，如果存在 修改，如果不存在则新增  一个患者 只会有一个婚史 即：一个id存在一条信息
            List<MarriageHistory> marriageHistories = marriageHistoryService.list(
                    Wrappers.lambdaQuery(MarriageHistory.class)
                            .eq(MarriageHistory::getUserId, userId)
            );

            // An empty result means this user has no marriage record yet, so the new one is
            // inserted under userId.
            if(CollectionUtils.isEmpty(marriageHistories)){
                //新增
                flg = marriageHistoryService.insertMaleMarriageHistory(maleMarriageHistory, userId);
            }else{
                //根据婚史表id修改
                flg = marriageHistoryService.updateMaleMarriageHistory(maleMarriageHistory, marriageHistories.get(0));
            }
        }
        return flg;
    }
    /**
     * Same upsert as the male version, but it uses the female request type and its own insert and
     * update methods.
     */
    private boolean handleFemaleMarriageHistory(FemaleMarriageHistoryReq femaleMarriageHistory, String userId){
        boolean flg = true;
        if(femaleMarriageHistory != null){
            //根据当前患者id是否存在婚史表中，如果存在 修改，如果不存在则新增  一个患者 只会有一个婚史 即：一个id存在一条信息
            List<MarriageHistory> marriageHistories = marriageHistoryService.list(
                    Wrappers.lambdaQuery(MarriageHistory.class)
                            .eq(MarriageHistory::getUserId, userId)
            );

            if(CollectionUtils.isEmpty(marriageHistories)){
                //新增
                flg = marriageHistoryService.insertFemaleMarriageHistory(femaleMarriageHistory, userId);
            }else{
                //根据婚史表id修改
                flg = marriageHistoryService.updateFemaleMarriageHistory(femaleMarriageHistory, marriageHistories.get(0));
            }
        }
        return flg;
    }
    /**
     * Upserts one past-history record for the man, updating the first existing row returned for
     * his id.
     */
    private boolean handleMalePastHistory(MalePastHistoryReq malePastHistory, String userId){
        boolean flg = true;
        if(malePastHistory != null){
            //根据当前患者id是否存在既往史表中，如果存在 修改，如果不存在则新增  一个患者 只会有一个既往史 即：一个id存在一条信息
            List<PastHistory> pastHistories = pastHistoryService.list(
                    Wrappers.lambdaQuery(PastHistory.class)
                            .eq(PastHistory::getUserId, userId)
            );

            if(CollectionUtils.isEmpty(pastHistories)){
                //新增
                flg = pastHistoryService.insertMalePastHistory(malePastHistory, userId);
            }else{
                //根据既往史表id修改
                flg = pastHistoryService.updateMalePastHistoryById(malePastHistory, pastHistories.get(0));
            }
        }
        return flg;
    }
    /**
     * Female counterpart of handleMalePastHistory, reading the same PastHistory table by the
     * woman's id.
     */
    private boolean handleFemalePastHistory(FemalePastHistoryReq femalePastHistory, String userId){
        boolean flg = true;
        if(femalePastHistory != null){
            //根据当前患者id是否存在既往史表中，如果存在 修改，如果不存在则新增  一个患者 只会有一个既往史 即：一个id存在一条信息
            List<PastHistory> pastHistories = pastHistoryService.list(
                    Wrappers.lambdaQuery(PastHistory.class)
                            .eq(PastHistory::getUserId, userId)
            );
            if(CollectionUtils.isEmpty(pastHistories)){
                //新增
                flg = pastHistoryService.insertFemalePastHistory(femalePastHistory, userId);
            }else{
                //根据既往史表id修改
                flg = pastHistoryService.updateFemalePastHistoryById(femalePastHistory, pastHistories.get(0));
            }
        }
        return flg;
    }
    /**
     * Unlike the other handlers, this one also skips, returning true, when the request's family
     * list is empty. A user may have several family rows, so updates work on the whole set instead
     * of a single row.
     */
    private boolean handleFamilyHistory(FamilyHistoryReq familyHistory, String userId){
        boolean flg = true;
        if(familyHistory != null && !CollectionUtils.isEmpty(familyHistory.getFamilies())){
            //根据当前患者id是否存在家族遗传史表中，如果存在 修改，如果不存在则新增  一个患者 会有多个家族遗传史 即：一个id存在多条信息
            List<Family> families = familyHistoryService.list(
                    Wrappers.lambdaQuery(Family.class)
                            .eq(Family::getUserId, userId)
            );

            if(CollectionUtils.isEmpty(families)){
                //新增
                flg = familyHistoryService.insertInfo(familyHistory, userId);
            }else{
                // All existing row ids for the user are collected and passed to the update call,
                // so it can address every current family row, not just the first.
                List<String> ids = families.stream().map(Family::getId).collect(Collectors.toList());
                //修改 传入当前数据库中已有记录的id
                flg = familyHistoryService.updateInfoById(familyHistory, userId, ids);
            }
        }
        return flg;
    }
    /**
     * Upserts one allergy record per user; with several existing rows, only the first returned is
     * updated.
     */
    private boolean handleAllergyHistory(AllergyHistoryReq allergyHistory, String userId){
        boolean flg = true;
        if(allergyHistory != null){
            //根据当前患者id是否存在过敏史表中，如果存在 修改，如果不存在则新增
            List<AllergyHistory> allergyHistories = allergyHistoryService.list(
                    Wrappers.lambdaQuery(AllergyHistory.class)
                            .eq(AllergyHistory::getUserId, userId)
            );

            if(CollectionUtils.isEmpty(allergyHistories)){
                //新增
                flg = allergyHistoryService.insertInfo(allergyHistory, userId);
            }else{
                //根据过敏史表id修改
                flg = allergyHistoryService.updateInfoById(allergyHistory, allergyHistories.get(0));
            }
        }
        return flg;
    }
    /**
     * Upserts one personal-history record per user, following the same rule as the other
     * single-row handlers.
     */
    private boolean handlePersonalHistory(PersonalHistoryReq personalHistory, String userId){
        boolean flg = true;
        if(personalHistory != null){
            //根据当前患者id是否存在个人信息表中，如果存在 修改，如果不存在则新增
            List<PersonalHistory> personalHistories = personalHistoryService.list(
                    Wrappers.lambdaQuery(PersonalHistory.class)
                            .eq(PersonalHistory::getUserId, userId)
            );

            if(CollectionUtils.isEmpty(personalHistories)){
                //新增
                flg = personalHistoryService.insertInfo(personalHistory, userId);
            }else{
                //根据个人信息表id修改
                flg = personalHistoryService.updateInfoById(personalHistory, personalHistories.get(0));
            }
        }
        return flg;
    }

}
