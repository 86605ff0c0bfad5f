/*
 * Converts JSON message payloads from one hospital's systems into the shared VO lists returned by
 * the CommonMqDataParser hooks: lab reports, patient base info, imaging-style reports, examination
 * orders, medication orders, registrations and outpatient records. Each override reads only its
 * data argument; type and config are not used here. The two report parsers walk lists of
 * name/value parameters and match each name to a setter, while the other parsers read flat JSON
 * objects by key. All parsers except parsePacsReport catch every exception, log it and return
 * whatever was collected, so callers may get an empty or partial list instead of an error. The
 * class holds no state apart from its static logger, so calls do not depend on one another or on
 * call order.
 */
package com.df.spi.hospital.api.impl.H100060;

import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.impl.CommonMqDataParser;
import com.df.spi.hospital.api.impl.H100060.domain.ReportLisDomain;
import com.df.spi.hospital.api.impl.H100060.vo.EntryVo;
import com.df.spi.hospital.api.impl.H100060.vo.ParameterVo;
import com.df.spi.hospital.api.impl.H100060.vo.ReceiveLisInfoVo;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class H100060MqDataParser extends CommonMqDataParser {

    private static final Logger log = LoggerFactory.getLogger(H100060MqDataParser.class);


    /**
     * Produces at most one CommonLisReportVO. The payload is parsed twice over: the outer JSON
     * becomes a ReportLisDomain, and its reportInfo and reportItem fields are themselves JSON
     * strings that are parsed again into an EntryVo and a ReceiveLisInfoVo. The report is added to
     * the result only after all its result rows are built, so an exception anywhere before that
     * point returns an empty list, not a half-filled report.
     */
    @Override
    public List<CommonLisReportVO> parseLisReport(String type, String data, InterfaceConfig config)
            throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        try {
            ReportLisDomain reportLisDomain = JSONObject.parseObject(data, ReportLisDomain.class);
            EntryVo reportInfoEntryVo = JSONObject.parseObject(reportLisDomain.getReportInfo(), EntryVo.class);
            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            List<ParameterVo> reportInfoParameters = reportInfoEntryVo.getResource().getParameter();
            // Parameters are matched by exact name, and names that match nothing are ignored; if a
            // name occurs twice, the later value overwrites the earlier one, and a header field
            // whose name never appears keeps the VO's default.
            for (ParameterVo p : reportInfoParameters) {
                if ("lismainRepno".equals(p.getName())) {
                    commonLisReportVO.setInspectionReportId(p.getValueString());
                }
                if ("lismainName".equals(p.getName())) {
                    commonLisReportVO.setPatientName(p.getValueString());
                }
                if ("lismainBedno".equals(p.getName())) {
                    // Blank values (null, empty or whitespace only) are stored as "" rather than
                    // null; fields set without this check, such as patient name, can remain null.
                    commonLisReportVO.setBedNumber(StringUtils.isNotBlank(p.getValueString()) ? p.getValueString() : "");
                }
                if ("lismainSocialNo".equals(p.getName())) {
                    commonLisReportVO.setIdCardNumber(p.getValueString());
                }
                if ("lismainRepName".equals(p.getName())) {
                    commonLisReportVO.setInspectionReportTitle(p.getValueString());
                }
                if ("lismainAppdeptName".equals(p.getName())) {
                    commonLisReportVO.setApplyDepartment(p.getValueString());
                }
                if ("lismainAppdrName".equals(p.getName())) {
                    commonLisReportVO.setApplyOperator(p.getValueString());
                }
                if ("lismainAppTime".equals(p.getName())) {
                    // Time values keep only their first 19 characters, e.g. a "yyyy-MM-dd
                    // HH:mm:ss" prefix followed by fractional seconds or a zone keeps just that
                    // prefix. A non-blank value shorter than 19 characters throws
                    // StringIndexOutOfBoundsException, which is caught below and drops the whole
                    // report.
                    commonLisReportVO.setApplyTime(StringUtils.isNotBlank(p.getValueString()) ? p.getValueString().substring(0, 19) : "");
                }
                if ("lismainSampleName".equals(p.getName())) {
                    commonLisReportVO.setSampleName(p.getValueString());
                }
                if ("lismainBarCode".equals(p.getName())) {
                    commonLisReportVO.setInspectionBarCode(p.getValueString());
                }
                if ("lismainSampleNo".equals(p.getName())) {
                    commonLisReportVO.setSampleNumber(StringUtils.isNotBlank(p.getValueString()) ? p.getValueString() : "");
                }
                if ("lismainSampleTime".equals(p.getName())) {
                    commonLisReportVO.setSamplingTime(StringUtils.isNotBlank(p.getValueString()) ? p.getValueString().substring(0, 19) : "");
                }
                if ("lismainSampleOpername".equals(p.getName())) {
                    commonLisReportVO.setSampleOperatorName(StringUtils.isNotBlank(p.getValueString()) ? p.getValueString() : "");
                }
                if ("lismainReceiveTime".equals(p.getName())) {
                    commonLisReportVO.setSampleReceiveTime(StringUtils.isNotBlank(p.getValueString()) ? p.getValueString().substring(0, 19) : "");
                }
                if ("lismainReceiveOpername".equals(p.getName())) {
                    commonLisReportVO.setSampleRecipientName(StringUtils.isNotBlank(p.getValueString()) ? p.getValueString() : "");
                }
                if ("lismainPatTime".equals(p.getName())) {
                    commonLisReportVO.setInspectionReportTime(StringUtils.isNotBlank(p.getValueString()) ? p.getValueString().substring(0, 19) : "");
                }
                if ("lismainPid".equals(p.getName())) {
                    commonLisReportVO.setMedicalCardNumber(StringUtils.isNotBlank(p.getValueString()) ? p.getValueString() : "");
                }
            }

            // Result rows come from a separate JSON string, so header parameters and row
            // parameters use different name prefixes and are matched in separate loops.
            ReceiveLisInfoVo receiveLisItemVo = JSONObject.parseObject(reportLisDomain.getReportItem(), ReceiveLisInfoVo.class);
            List<EntryVo> entry = receiveLisItemVo.getEntry();

            List<CommonLisReportVO.LisReportResultVO> reportResultVOList = new ArrayList<>();
            // Iteration starts at index 1, so the first entry never becomes a row: four entries
            // give three rows, and a list of zero or one entries gives an empty result list. A
            // null entry list throws and empties the whole result.
            for (int i = 1; i < entry.size(); i++) {
                CommonLisReportVO.LisReportResultVO reportResult = new CommonLisReportVO.LisReportResultVO();
                EntryVo entryVo = entry.get(i);
                List<ParameterVo> parameters = entryVo.getResource().getParameter();
                // Same last-value-wins name matching as the header loop; the row's report id comes
                // from its own parameter, not from the header.
                for (ParameterVo p : parameters) {
                    if ("lisresultRepno".equals(p.getName())) {
                        reportResult.setInspectionReportId(p.getValueString());
                    }
                    if ("lisresultItemId".equals(p.getName())) {
                        reportResult.setTestingItemCode(p.getValueString());
                    }
                    if ("lisresultItemCname".equals(p.getName())) {
                        reportResult.setTestingItemName(p.getValueString());

                    }
                    if ("lisresultResult".equals(p.getName())) {
                        reportResult.setTestingItemValue(p.getValueString());
                    }
                    if ("lisresultRefRange".equals(p.getName())) {
                        reportResult.setReferenceValueRange(p.getValueString());
                    }
                    if ("lisresultUnit".equals(p.getName())) {
                        reportResult.setTestingItemValueUnit(p.getValueString());
                    }
                    if ("lisresultRefMax".equals(p.getName())) {
                        reportResult.setReferenceValueHigherLimit(p.getValueString());
                    }
                    if ("lisresultRefMin".equals(p.getName())) {
                        reportResult.setReferenceValueLowerLimit(p.getValueString());

                    }
                }
                // A row is added even when none of its parameter names matched, leaving a row with
                // only default fields.
                reportResultVOList.add(reportResult);
            }
            commonLisReportVO.setReportResultList(reportResultVOList);
            result.add(commonLisReportVO);
            // The whole result is pretty-printed at info level, so each parsed report's contents
            // end up in the log.
            log.info("解析返回结果:{}\n", JSONUtil.toJsonPrettyStr(result));
        } catch (Exception e) {
            // Unlike the other parsers, this failure is logged at info level and without the stack
            // trace.
            log.info("json字符串转CommonLisReportVO出错:{}\n",e.toString());
        }

        return result;
    }

    /**
     * Expects a JSON array of flat objects and builds one PatientInfoVO per object, keeping only
     * the first object seen for each medical card number (cardNo). With three objects whose cardNo
     * values are A, B, A, two VOs are returned, for A from the first object and for B. A missing
     * cardNo is stored as null, which the HashSet also tracks, so only the first card-less object
     * is kept.
     */
    @Override
    public List<PatientInfoVO> parseHisBaseReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("开始解析挂号信息信息^!");
        ArrayList<PatientInfoVO> result = new ArrayList<>();
        Set<String> cardSet = new HashSet<>();
        try {
            JSONArray dataArray = JSON.parseArray(data);
            for (int i = 0; i < dataArray.size(); i++) {
                JSONObject dataJson = dataArray.getJSONObject(i);
                PatientInfoVO vo = new PatientInfoVO();
                vo.setPatientId(dataJson.getString("accountNo"));
                vo.setPatientName(dataJson.getString("name"));
                vo.setCredentialNumber(dataJson.getString("idNo"));
                vo.setGender(dataJson.getString("sexName"));
                vo.setCredentialNumber(dataJson.getString("idNo"));
                vo.setCredentialTypeCode(dataJson.getString("cardType"));
                // Credential type "01" is rewritten to "03"; every other value, including null,
                // passes through unchanged.
                if ("01".equals(vo.getCredentialTypeCode())) {
                    vo.setCredentialTypeCode("03");
                }
                vo.setMedicalCardNumber(dataJson.getString("cardNo"));
                vo.setBirthday(dataJson.getString("birthday"));
                vo.setPhone(dataJson.getString("phone"));
                vo.setRegisteredAddress(dataJson.getString("address"));
                vo.setVisitNumber(dataJson.getString("clinicCode"));
                vo.setVisitDepartment(dataJson.getString("deptName"));
                vo.setVisitDepartmentCode(dataJson.getString("deptCode"));
                vo.setCredentialNumber(dataJson.getString("idNo"));
                // The duplicate check runs after the VO is fully built, so the skipped duplicates
                // cost only the mapping work; the result order follows the input order.
                if (!cardSet.contains(vo.getMedicalCardNumber())) {
                    result.add(vo);
                    cardSet.add(vo.getMedicalCardNumber());
                }
            }
        } catch (Exception e) {
            // Objects parsed before the failing element stay in the result and are returned, and
            // the logged size counts only them.
            log.error("解析基本信息出错:{}", e.toString(), e);
        }
        log.info("解析基本信息成功!size:{}", result.size());
        return result;
    }

    /**
     * Expects a JSON array of entries and builds one report per entry, each with zero or more
     * result rows. There is no try/catch here, so a malformed payload or an entry without resource
     * or parameter makes the runtime exception propagate to the caller.
     */
    @Override
    public List<CommonLisReportVO> parsePacsReport(String type, String data, InterfaceConfig config) throws SdkException {
        List<CommonLisReportVO> result = new ArrayList<>();
        List<EntryVo> entryVoList = JSONObject.parseArray(data, EntryVo.class);
        for (EntryVo e : entryVoList) {
            List<ParameterVo> parameter = e.getResource().getParameter();
            CommonLisReportVO commonLisReportVO = new CommonLisReportVO();
            List<CommonLisReportVO.LisReportResultVO> reportResultList = new ArrayList<>();
            // Holds the examNo seen so far in this entry so that result rows can carry it; it is
            // reset to null for each entry, so ids never leak from one entry to the next.
            String inspectionReportId = null;
            // Parameter order matters: a "result" parameter only gets the report id if "examNo"
            // came before it. For parameters ordered [result, examNo], the report has the id but
            // its single row has a null report id.
            for (ParameterVo p : parameter) {
                if ("patientId".equals(p.getName())) {
                    commonLisReportVO.setPatientId(p.getValueString());
                }
                if ("name".equals(p.getName())) {
                    commonLisReportVO.setPatientName(p.getValueString());
                }
                if ("examNo".equals(p.getName())) {
                    inspectionReportId = p.getValueString();
                    commonLisReportVO.setInspectionReportId(inspectionReportId);
                }
                if ("itemName".equals(p.getName())) {
                    commonLisReportVO.setInspectionReportTitle(p.getValueString());
                }
                if ("itemCode".equals(p.getName())) {
                    commonLisReportVO.setInspectionReportCode(p.getValueString());
                }
                if ("appDoc".equals(p.getName())) {
                    commonLisReportVO.setApplyOperator(p.getValueString());
                }
                if ("appDept".equals(p.getName())) {
                    commonLisReportVO.setApplyDepartment(p.getValueString());
                }
                // Times are copied as given, without the 19-character truncation the lab parser
                // applies; appTime is stored as the report time and checkTime as the testing time.
                if ("appTime".equals(p.getName())) {
                    commonLisReportVO.setInspectionReportTime(p.getValueString());
                }
                if ("checkTime".equals(p.getName())) {
                    commonLisReportVO.setTestingTime(p.getValueString());
                }
                // Each "result" parameter becomes its own row with a fixed item name, so an entry
                // with two result parameters yields two rows and one with none yields an empty row
                // list.
                if ("result".equals(p.getName())) {
                    CommonLisReportVO.LisReportResultVO lisReportResultVO = new CommonLisReportVO.LisReportResultVO();
                    lisReportResultVO.setTestingItemValue(p.getValueString());
                    lisReportResultVO.setTestingItemName("结果");
                    lisReportResultVO.setInspectionReportId(inspectionReportId);
                    reportResultList.add(lisReportResultVO);
                }

            }
            commonLisReportVO.setReportResultList(reportResultList);
            result.add(commonLisReportVO);
        }
        return result;
    }

    /**
     * Expects a JSON object whose "list" array holds order items and keeps only items whose
     * termClassName is one of the two class names below. parseMedicationAdviceInfo keeps exactly
     * the complement, so one payload passed to both splits every item into one list or the other.
     * A missing "list" key yields null from getJSONArray, and the resulting exception is caught,
     * returning an empty list.
     */
    @Override
    public List<MedicalExaminationVO> parseMedicalExaminationInfo(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("开始解析医嘱用药信息^!");
        ArrayList<MedicalExaminationVO> result = new ArrayList<>();
        try {
            JSONObject dataJsonObj = JSON.parseObject(data);
            JSONArray dataArray = dataJsonObj.getJSONArray("list");
            for (int i = 0; i < dataArray.size(); i++) {
                JSONObject dataJson = dataArray.getJSONObject(i);
                String termClassName = dataJson.getString("termClassName");
                if ("检验".equals(termClassName) || "检查".equals(termClassName)) {
                    MedicalExaminationVO medicationAdviceVO = new MedicalExaminationVO();
                    //就诊edi
                    medicationAdviceVO.setVisitNumber(dataJson.getString("orderId"));
                    medicationAdviceVO.setEventNo(dataJson.getString("orderId"));
                    //patientId患者id
                    medicationAdviceVO.setPatientId(dataJson.getString("patientId"));
                    medicationAdviceVO.setCheckName(dataJson.getString("termName"));
                    medicationAdviceVO.setCheckId(dataJson.getString("termId"));
                    //病案号
                    medicationAdviceVO.setMedicalCardNumber(dataJson.getString("patientId"));
                    medicationAdviceVO.setDoctorAdviceDate(dataJson.getString("moDate"));
                    // execTimes is copied as the check time without any conversion or truncation.
                    medicationAdviceVO.setCheckTime(dataJson.getString("execTimes"));
                    medicationAdviceVO.setExecutePlace(dataJson.getString("execDeptName"));
                    // The matched class name is stored as the check type, so consumers can tell
                    // the two kinds of order apart.
                    medicationAdviceVO.setCheckType(termClassName);
                    medicationAdviceVO.setGroup(dataJson.getString("comboNo"));
                    medicationAdviceVO.setDoctorName(dataJson.getString("moDocName"));
                    medicationAdviceVO.setDoctorId(dataJson.getString("moDoc"));
                    medicationAdviceVO.setDays(dataJson.getString("days"));
                    result.add(medicationAdviceVO);
                }
            }
        } catch (Exception e) {
            log.error("解析医嘱检查信息出错:{}", e.toString(), e);
        }
        log.info("解析医嘱检查信息成功!size:{}", result.size());

        return result;
    }

    @Override
    public List<MedicationAdviceVO> parseMedicationAdviceInfo(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("开始解析医嘱用药信息^!");
        ArrayList<MedicationAdviceVO> result = new ArrayList<>();
        try {
            JSONObject dataJsonObj = JSON.parseObject(data);
            JSONArray dataArray = dataJsonObj.getJSONArray("list");
            for (int i = 0; i < dataArray.size(); i++) {
                JSONObject dataJson = dataArray.getJSONObject(i);
                String termClassName = dataJson.getString("termClassName");
                // Items in the two examination classes fall into the empty branch and produce no
                // VO here.
                if ("检验".equals(termClassName) || "检查".equals(termClassName)) {

                } else {
                    MedicationAdviceVO medicationAdviceVO = new MedicationAdviceVO();
                    //就诊edi
                    medicationAdviceVO.setVisitNumber(dataJson.getString("orderId"));
                    // As in the examination parser, orderId serves as both visit number and event
                    // number, and patientId below doubles as the medical card number.
                    medicationAdviceVO.setEventNo(dataJson.getString("orderId"));
                    //patientId患者id
                    medicationAdviceVO.setPatientId(dataJson.getString("patientId"));
                    //病案号
                    medicationAdviceVO.setMedicalCardNumber(dataJson.getString("patientId"));
                    medicationAdviceVO.setDrugType(termClassName);
                    medicationAdviceVO.setStartDate(dataJson.getString("beginDate"));
                    medicationAdviceVO.setRemarks(dataJson.getString("memo"));
                    medicationAdviceVO.setGroup(dataJson.getString("comboNo"));
                    medicationAdviceVO.setDoctorName(dataJson.getString("moDocName"));
                    medicationAdviceVO.setDoctorId(dataJson.getString("moDoc"));
                    // Dose, units, frequency and totals are kept as the raw strings from the
                    // payload; no numeric parsing happens, so malformed numbers cannot fail here.
                    medicationAdviceVO.setDose(dataJson.getString("doseOnce"));
                    medicationAdviceVO.setDosageUnit(dataJson.getString("doseUnit"));
                    medicationAdviceVO.setDays(dataJson.getString("days"));
                    medicationAdviceVO.setFrequency(dataJson.getString("frequencyName"));
                    medicationAdviceVO.setUsageMode(dataJson.getString("usageName"));
                    medicationAdviceVO.setTotal(dataJson.getString("totQty"));
                    medicationAdviceVO.setMeasureUnit(dataJson.getString("totUnit"));
                    medicationAdviceVO.setDrugCode(dataJson.getString("termId"));
                    medicationAdviceVO.setDrugName(dataJson.getString("termName"));
                    result.add(medicationAdviceVO);
                }
            }
        } catch (Exception e) {
            // Items mapped before the failing element remain in the returned list.
            log.error("解析医嘱用药信息出错:{}", e.toString(), e);
        }
        log.info("解析医嘱用药信息成功!size:{}", result.size());

        return result;
    }

    @Override
    public List<PatientRegistrationInfoVO> parseHisRegReport(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("开始解析挂号信息信息^!");
        ArrayList<PatientRegistrationInfoVO> result = new ArrayList<>();
        try {
            JSONArray dataArray = JSON.parseArray(data);
            for (int i = 0; i < dataArray.size(); i++) {
                JSONObject dataJson = dataArray.getJSONObject(i);
                PatientRegistrationInfoVO vo = new PatientRegistrationInfoVO();
                vo.setPatientId(dataJson.getString("accountNo"));
                vo.setPatientName(dataJson.getString("name"));
                vo.setCredentialNumber(dataJson.getString("idNo"));
                vo.setGender(dataJson.getString("sexName"));
                vo.setMedicalCardNumber(dataJson.getString("cardNo"));
                vo.setVisitNumber(dataJson.getString("clinicCode"));
                vo.setReservationType(dataJson.getString("bookType"));
                vo.setDoctorName(dataJson.getString("docName"));
                vo.setDoctorNumber(dataJson.getString("docCode"));
                vo.setVisitDepartment(dataJson.getString("deptName"));
                vo.setVisitDepartmentCode(dataJson.getString("deptCode"));
                vo.setAppointmentDate(dataJson.getString("regDate"));
                vo.setAppointmentScheduleType(dataJson.getString("schemaNo"));
                result.add(vo);
            }
        } catch (Exception e) {
            log.error("解析挂号信息出错:{}", e.toString(), e);
        }
        log.info("解析挂号信息成功!size:{}", result.size());
        return result;
    }

    @Override
    public List<ClinicMedicRecordVO> parsePatientRecordMr(String type, String data, InterfaceConfig config) throws SdkException {
        log.debug("开始解析主诉现病史信息信息^!");
        ArrayList<ClinicMedicRecordVO> result = new ArrayList<>();
        try {
            JSONArray dataArray = JSON.parseArray(data);
            for (int i = 0; i < dataArray.size(); i++) {
                JSONObject dataJson = dataArray.getJSONObject(i);
                ClinicMedicRecordVO vo = new ClinicMedicRecordVO();
                vo.setPatientId(dataJson.getString("patientId"));
                vo.setMedicalCardNumber(dataJson.getString("medicalCardNumber"));
                vo.setHistoryOfPresentIllness(dataJson.getString("hpi"));
                vo.setPastHistory(dataJson.getString("ph"));
                vo.setFamilyHistory(dataJson.getString("fh"));
                vo.setChiefComplaint(dataJson.getString("chiefValue"));
                vo.setPatientName(dataJson.getString("patientName"));
                vo.setDiagnosisName(dataJson.getString("recordName"));
                // creatTime fills both the diagnosis time and the visit time, so the two are
                // always the same for these records.
                vo.setDiagnosisTime(dataJson.getString("creatTime"));
                vo.setVisitTime(dataJson.getString("creatTime"));
                result.add(vo);
            }
        } catch (Exception e) {
            log.error("解析主诉现病史信息出错:{}", e.toString(), e);
        }
        log.info("解析主诉现病史信息成功!size:{}", result.size());
        return result;
    }

}
