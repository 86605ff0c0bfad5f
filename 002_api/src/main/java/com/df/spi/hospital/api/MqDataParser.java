/*
 * Provides overridable default hooks that turn an incoming text payload plus an InterfaceConfig
 * into domain objects: LIS/PACS/microbe reports, payments, patient and registration data, SSO
 * results, drug and consumable catalogues, stock, staff, diagnoses and follicle data. The class is
 * abstract but has no abstract methods, so a subclass overrides only the hooks it supports. None
 * of the defaults reads its arguments; each returns an empty immutable list, a fresh empty object,
 * or null.
 */
package com.df.spi.hospital.api;

import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.domain.common.dto.FollicleDetectionDto;
import com.df.spi.hospital.domain.common.query.DiagnosisQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.EmbPaymentRecordVo;
import com.df.spi.hospital.domain.common.vo.FertilityRecordVO;
import com.df.spi.hospital.domain.common.vo.FrozenPaymentRecordVO;
import com.df.spi.hospital.domain.common.vo.HisPersonnelVo;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.MedicineRepertoryVO;
import com.df.spi.hospital.domain.common.vo.MedicineVO;
import com.df.spi.hospital.domain.common.vo.OutpatientPaymentVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.domain.common.vo.SDNonPharmaceuticalVO;
import com.df.spi.hospital.domain.common.vo.SsoVo;
import com.df.spi.hospital.domain.common.vo.ThreeSixZeroViewVo;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MQ 数据解析类
 */
public abstract class   MqDataParser {

    private static final Logger logger = LoggerFactory.getLogger(MqDataParser.class);

    /**
     * Default yields the shared immutable empty list, so a caller that adds to the result gets
     * UnsupportedOperationException; callers that need to append should copy it first.
     */
    public List<CommonLisReportVO> parseLisReport(String api, String mqInfo, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * Shares the CommonLisReportVO element type with the LIS and microbe hooks, so callers can
     * merge all three results into one list.
     */
    public List<CommonLisReportVO> parsePacsReport(String api, String mqInfo, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * Like the other list hooks, never returns null here, so callers can iterate without a null
     * check.
     */
    public List<CommonLisReportVO> parseMicrobeReport(String api, String mqInfo, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * SdkException is declared but never thrown by this default; an override may throw it because
     * the signature allows it.
     */
    public List<EmbPaymentRecordVo> parseEmbPaymentRecord(String api, String mqInfo, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * The api argument is ignored here; an override decides how to use it.
     */
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String api, String mqInfo, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * Returns an empty list rather than null when not overridden.
     */
    public List<FertilityRecordVO> parseFertilityInfo(String api, String mqInfo, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * Same empty immutable default as the other list hooks.
     */
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String api, String mqInfo, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * Same empty immutable default as the other list hooks.
     */
    public List<MedicalExaminationVO> parseMedicalExaminationInfo(String api, String mqInfo, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * 平台用户主数据查询 每日定时推送患者信息
     *
     * @param api
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<PatientInfoVO> parseHisBaseReport(String api, String data, InterfaceConfig config) throws SdkException {
        // Both api and data are unused by the default, so passing any payload yields an empty
        // patient list.
        return Collections.emptyList();
    }

    /**
     * 平台用户主数据查询 每日定时推送患者当日挂号信息
     *
     * @param api
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<PatientRegistrationInfoVO> parseHisRegReport(String api, String data, InterfaceConfig config) throws SdkException {
        // Empty registration list by default, regardless of payload.
        return Collections.emptyList();
    }

    /**
     * 平台财务数据同步 冷冻支付信息
     *
     * @param api
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public FrozenPaymentRecordVO parseFrozenPayment(String api, String data, InterfaceConfig config) throws SdkException {
        // Unlike the list hooks, builds a new empty record on every call, so a caller may set
        // fields on it without affecting other calls.
        return new FrozenPaymentRecordVO();
    }

    public SsoVo parseSystemLogin(String api, String data, InterfaceConfig config) throws SdkException {
        // Each of the three SSO hooks returns its own new SsoVo with default field values, never
        // null.
        return new SsoVo();
    }


    public SsoVo parseTokenVerificate(String api, String data, InterfaceConfig config) throws SdkException {
        // Default ignores the payload and returns an unpopulated SsoVo.
        return new SsoVo();
    }


    public SsoVo parseSystemLogout(String api, String data, InterfaceConfig config) throws SdkException {
        // Default ignores the payload and returns an unpopulated SsoVo.
        return new SsoVo();
    }

    public String XmlReport(String data, InterfaceConfig config) {
        // The only hook whose default is null, so callers must check before use; it declares no
        // checked exception, so an override cannot throw SdkException.
        return null;
    }

    /**
     * 医保药品信息同步（目录和医院经营品种）
     *
     * @param type
     * @param data
     * @param config
     * @return
     */
    public List<MedicineVO> parseMedicineReport( String type, String data,InterfaceConfig config) throws  SdkException{
        // From here on the first parameter is named type rather than api; the default ignores it.
        return Collections.emptyList();
    }

    /**
     * 三方药品规格信息同步（主要更新数量）
     *
     * @param type
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<MedicineVO> parseMedicineSpec( String type, String data, InterfaceConfig config) throws  SdkException{
        // Shares the MedicineVO element type with the drug catalogue and both consumable hooks.
        return Collections.emptyList();
    }


    /**
     *  医保耗材信息同步（医院经营品种）
     * @param type
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<MedicineVO> parseConsumables( String type, String data, InterfaceConfig config) throws  SdkException{
        // Empty by default, so consumables sync produces nothing until overridden.
        return Collections.emptyList();
    }

    /**
     * 三方耗材规格信息同步  (主要更新数量)
     *
     * @param type
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<MedicineVO> parseConsumablesSpec( String type, String data, InterfaceConfig config) throws  SdkException{
        // Empty by default, so consumable quantity updates produce nothing until overridden.
        return Collections.emptyList();
    }


    /**
     * 库存明细查询
     *
     * @param type
     * @param data
     * @param config
     * @return
     */
    public List<MedicineRepertoryVO> parseMedicineRepertory( String type, String data, InterfaceConfig config) throws  SdkException{
        // Returns the shared empty list whatever the type value.
        return Collections.emptyList();
    }


    /**
     *  人员信息同步
     * @param type
     * @param data
     * @param config
     * @return
     */
    public List<HisPersonnelVo> parseHisPersonnel( String type, String data, InterfaceConfig config) throws  SdkException{
        // Returns the shared empty list whatever the type value.
        return Collections.emptyList();
    }

    /**
     * 非药品信息同步
     * @param type
     * @param data
     * @param config
     * @return
     */
    public List<SDNonPharmaceuticalVO> parseNonPharmaceutical( String type, String data, InterfaceConfig config) throws  SdkException{
        // Returns the shared empty list whatever the type value.
        return Collections.emptyList();
    }


    /**
     *  门诊收费缴费队列-手术
     * @param type
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<OutpatientPaymentVO> parseOutpatientPayment(String type, String data, InterfaceConfig config) throws SdkException {
        // Returns the shared empty list whatever the type value.
        return Collections.emptyList();
    }

    /**
     * 360视图3单（手术/病理/影像）
     *
     * @param type
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public ThreeSixZeroViewVo parse360View(String type, String data, InterfaceConfig config) throws SdkException {
        // Returns a fresh empty view object, so callers get a non-null result even when not
        // overridden.
        return new ThreeSixZeroViewVo();
    }


    /**
     * 诊断字典信息同步表
     * @param type
     * @param data
     * @param config
     * @return
     * @throws SdkException
     */
    public List<DiagnosisQuery> parseDiagnosis(String type, String data, InterfaceConfig config) throws SdkException {
        // Yields DiagnosisQuery objects, not a VO type, so results can go straight to query code.
        return Collections.emptyList();
    }

    public List<FollicleDetectionDto> parseFollicleDetection(String type, String data, InterfaceConfig config) throws SdkException {
        // Returns the shared empty list whatever the type value.
        return Collections.emptyList();
    }
}
