/*
 * Turns hospital query objects into requests against configured endpoints and packs the answers
 * into ReportData objects or JSON strings. Each query method picks its endpoints from the
 * InterfaceConfig method list by index, fills that method's parameter template with query values,
 * calls the endpoint, and keeps only answers whose status means success. LIS and PACS use SOAP
 * calls. In those answers the first entry is a status record and the later entries are reports,
 * and LIS makes one more call per report. The order, registration, patient and history queries use
 * HTTP GET or POST and read a JSON body with code and data. Upload and CA signature requests are
 * passed straight to DrService and XtqmService.
 */
package com.df.spi.hospital.api.impl.H100060;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.df.spi.hospital.api.RemoteInterfaceCaller;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
import com.df.spi.hospital.api.common.util.ServiceCallerUtil;
import com.df.spi.hospital.api.impl.H100060.domain.ReportLisDomain;
import com.df.spi.hospital.api.impl.H100060.vo.EntryVo;
import com.df.spi.hospital.api.impl.H100060.vo.ParameterVo;
import com.df.spi.hospital.api.impl.H100060.vo.ReceiveLisInfoVo;
import com.df.spi.hospital.api.impl.ca.DrService;
import com.df.spi.hospital.api.impl.ca.XtqmService;
import com.df.spi.hospital.domain.ca.common.AutoSignatureEmpowerResp;
import com.df.spi.hospital.domain.ca.common.AutoSignatureVo;
import com.df.spi.hospital.domain.ca.common.EnableAutoSignatureEmpowerVo;
import com.df.spi.hospital.domain.ca.common.StampImageVo;
import com.df.spi.hospital.domain.ca.common.UploaderReportVo;
import com.df.spi.hospital.domain.ca.common.UploaderResp;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.spi.hospital.enums.IntefaceParamsEnum;
import com.df.spi.hospital.util.CommFunc;
import com.df.spi.hospital.util.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 医院请求实现
 *
 */

public class H100060RemoteInterfaceCaller  extends RemoteInterfaceCaller {
    private static final Logger log = LoggerFactory.getLogger(H100060RemoteInterfaceCaller.class);
    private static final Logger logger = LoggerFactory.getLogger(H100060RemoteInterfaceCaller.class);

    /**
     * lis检验报告接口
     *
     * @param param  入参
     * @param config 配置信息
     */
    @Override
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用LIS接口{}",JSON.toJSONString(param));
        // Delegates to callTwiceforLis with the LIS type code, so the useFlag check and both SOAP
        // calls happen there, and each ReportData is tagged with this type.
        return callTwiceforLis(DataTypeEnum.LIS.getCode(),config,param);
    }

    /**
     * Creates a fresh DrService for each upload; nothing from this class's InterfaceConfig
     * handling is involved.
     */
    @Override
    public UploaderResp uploadMedicalRecord(String requestId, UploaderReportVo archiveDTO, CaConfig caConfig) {
        return new DrService().uploadMedicalRecord(requestId, archiveDTO, caConfig);
    }

    /**
     * 查询pacs检验报告
     */
    @Override
    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        logger.info("开始调用PACS接口{}",JSON.toJSONString(param));
        List<ReportData> result = new ArrayList<>();
        InterfaceConfig newConfig = config;
        String patientId = param.getPatientId();
        logger.info("patientId ------: " + patientId);

        // Only the first configured method is used, so the config must hold at least one. Unlike
        // callTwiceforLis, no useFlag check is made here.
        Method reportListMethod = newConfig.getMethod().get(0);
        // 报告方法查询参数组装
        String reportListTemplate = reportListMethod.getParameterTemplate();

        // 必填参数
        reportListTemplate = reportListTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientId)
                .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", param.getReportStartDate())
                .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", param.getReportEndDate());

        logger.info("查询 PACS 接口入参： " + reportListTemplate);
        // 调用检查列表接口，获取检查列表
        String reportListJson = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), "",
                reportListMethod.getContentType(),
                reportListMethod.getName(), reportListTemplate,
                reportListMethod.getDataStartString(), reportListMethod.getDataEndString());
        logger.info("调用 PACS 反参： " + reportListJson);
        // A blank SOAP answer skips parsing and returns the still-empty result list.
        if (StringUtils.isNotBlank(reportListJson)) {
            ReceiveLisInfoVo receiveLisInfoVo = JSONObject.parseObject(reportListJson, ReceiveLisInfoVo.class);
            // 报告编号查询状态
            String code = receiveLisInfoVo.getEntry().get(0).getResource().getResponse().getCode();
            List<EntryVo> entry = receiveLisInfoVo.getEntry();
            // Entry 0 is the status record, so size 1 means a status with no reports. With status
            // ok and, say, three entries, entry 0 is removed and the two remaining entries are
            // serialized together into a single ReportData. PACS therefore yields at most one
            // element.
            if("ok".equals(code) && entry.size()>1){
                // The removal changes the parsed list in place, which is why the status was read
                // first.
                entry.remove(0);
                ReportData data = new ReportData(DataTypeEnum.PACS.getCode(), JSON.toJSONString(entry));
                logger.info("PACS 数据：  " + JSON.toJSONString(data.getData()));
                result.add(data);
            }else {
                // A non-ok status or a status-only answer returns an immutable empty list rather
                // than the mutable result list.
                log.info("调用 PACS 接口异常，返回的状态非OK || 返回数据为空");
                return Collections.emptyList();
            }
        }
        return result;
    }

    /**
     * Runs the two-stage LIS lookup. The first configured method lists reports for a patient and
     * date range, and the second fetches one report's items by its id. It returns one ReportData
     * per report entry, each tagged with the given type. The list is empty when useFlag is not 1,
     * and immutably empty when the status is not ok or no report follows the status entry.
     */
    protected List<ReportData> callTwiceforLis(String type, InterfaceConfig config, CommonLisReportQuery param){
        List<ReportData> result = new ArrayList<>();
        InterfaceConfig newConfig = config;

        // Only the exact string 1 enables the lookup; null or any other flag returns the empty
        // result without any call.
        if("1".equals(config.getUseFlag())){// 使用

            String patientId = param.getPatientId();
            logger.info("查询patientId------: " + patientId);

            Method reportListMethod = newConfig.getMethod().get(0);
            // 报告方法查询参数组装
            String reportListTemplate = reportListMethod.getParameterTemplate();

            // 必填参数
            reportListTemplate = reportListTemplate.replace("{" + IntefaceParamsEnum.PATIENTID.getCode() + "}", patientId)
                    .replace("{" + IntefaceParamsEnum.STARTTIME.getCode() + "}", param.getReportStartDate())
                    .replace("{" + IntefaceParamsEnum.ENDTIME.getCode() + "}", param.getReportEndDate());

            logger.info("查询报告列表接口入参： " + reportListTemplate);
            // 调用检查列表接口，获取检查列表
            String reportListJson = ServiceCallerUtil.dynamicCallWsSoap(reportListMethod.getUrl(), "",
                    reportListMethod.getContentType(),
                    reportListMethod.getName(), reportListTemplate,
                    reportListMethod.getDataStartString(), reportListMethod.getDataEndString());
            logger.info("第一次调用lis反参： " + reportListJson);
            // Parsing is skipped only when the answer equals the literal isBlank; any other text
            // goes on to be parsed.
            if (!"isBlank".equals(reportListJson)) {
                // 解析json报文
                ReceiveLisInfoVo receiveLisInfoVo = JSONObject.parseObject(reportListJson, ReceiveLisInfoVo.class);
                // 报告编号查询状态
                String code = receiveLisInfoVo.getEntry().get(0).getResource().getResponse().getCode();
                // The second method is read before the status check, so the config must hold two
                // methods whenever the first answer parses.
                Method reportItmeMethod = newConfig.getMethod().get(1);
                if (!"ok".equals(code)) {
                    log.info("调用lis接口异常，返回的状态非OK");
                    return Collections.emptyList();
                }
                List<EntryVo> entry = receiveLisInfoVo.getEntry();
                if (entry.size() <= 1) {
                    log.info("调用lis接口未获取到报告信息");
                    return Collections.emptyList();
                }
                // Starts at 1 to skip the status entry. With three entries, two item calls are
                // made and two ReportData are added, in list order.
                for (int i = 1; i < entry.size(); i++) {

                    EntryVo entryVo = entry.get(i);
                    List<ParameterVo> parameters = entryVo.getResource().getParameter();
                    // reportId stays empty when no parameter is named lismainBarCode, and that
                    // empty id is still substituted and sent. If several parameters match, the
                    // last one wins.
                    String reportId = "";
                    for (ParameterVo p : parameters) {
                        if ("lismainBarCode".equals(p.getName())) {// 检验流水号
                            reportId = p.getValueString();
                        }
                    }
                    // 查询报告内容方法参数组装
                    String reportItmeParamTemplate = reportItmeMethod.getParameterTemplate();
                    String newParm = "";
                    // Only the REPORTID placeholder is replaced. The template is read again from
                    // the method on each pass, so an earlier id never carries over.
                    newParm = reportItmeParamTemplate.replace("{"+IntefaceParamsEnum.REPORTID.getCode()+"}", reportId);
                    logger.info("第二次调用入参： " + newParm);
                    // 获取接口返回内容
                    String reportItemResult = ServiceCallerUtil.dynamicCallWsSoap(reportItmeMethod.getUrl(), "",
                            reportItmeMethod.getContentType(),
                            reportItmeMethod.getName(), newParm,
                            reportItmeMethod.getDataStartString(), reportItmeMethod.getDataEndString());

                    logger.info("第二次调用lis反参： " + reportItemResult);

                    // Each report pairs the serialized list entry with the raw, unparsed item
                    // answer, and the pair is serialized again as the ReportData payload.
                    ReportLisDomain reportLisDomain = new ReportLisDomain();
                    reportLisDomain.setReportInfo(JSON.toJSONString(entryVo));
                    reportLisDomain.setReportItem(reportItemResult);
                    ReportData data = new ReportData(type, JSON.toJSONString(reportLisDomain));

                    logger.info("完整的报告数据：  " + JSON.toJSONString(data.getData()));
                    result.add(data);
                }
            }
        }
        return result;
    }

    /**
     * 医嘱检查
     *
     * @param param  入参
     * @param config 配置信息
     */
    @Override
    public List<String> getMedicalExamination(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        // The result holds at most one string, the data object of a code-200 answer.
        List<String> result = new ArrayList<>();
        Method method = config.getMethod().get(0);

        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
        // The filled template is stored as the Method header so getMethodHeader can build the GET
        // parameter map from it. This writes into the config's own Method object and replaces
        // whatever header it held.
        method.setHeader(requestParam);
        Map<String, String> paramMap = getMethodHeader(method);

        String response = HttpUtils.doGet(method.getUrl(), paramMap);
        // A non-JSON body, a missing code or a missing data field throws inside the try and is
        // logged. The method then returns the empty list, the same result as a non-200 code.
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                result.add(jsonObject.getJSONObject("data").toJSONString());
                log.info("请求医嘱检查成功，返回数据");
            } else {
                log.error("请求医嘱检查失败，返回数据:{}", response);
            }
        } catch (Exception e) {
            log.error("请求医嘱检查失败，返回数据:{},msg:{},err:{}", response, e.getMessage(), e.getStackTrace());
        }
        return result;
    }

    /**
     * 用药医嘱
     *
     * @param param  入参
     * @param config 配置信息
     */
    @Override
    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

        // Follows the same flow as getMedicalExamination against this config's first method: the
        // template is filled into the header, a GET is sent, and the data object of a code-200
        // answer is kept.
        List<String> result = new ArrayList<>();
        Method method = config.getMethod().get(0);

        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
        method.setHeader(requestParam);
        Map<String, String> paramMap = getMethodHeader(method);

        String response = HttpUtils.doGet(method.getUrl(), paramMap);
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                result.add(jsonObject.getJSONObject("data").toJSONString());
                log.info("请求用药医嘱成功，返回数据");
            } else {
                log.error("请求用药医嘱失败，返回数据:{}", response);
            }
        } catch (Exception e) {
            log.error("请求用药医嘱失败，返回数据:{},msg:{},err:{}", response, e.getMessage(), e.getStackTrace());
        }
        return result;
    }

    /**
     * 挂号信息
     *
     * @param param  入参
     * @param config 配置信息
     */
    @Override
    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {

        // Follows the same flow, but data is read as a JSON array. An object-valued data field
        // throws, is logged and leaves the result empty.
        List<String> result = new ArrayList<>();
        Method method = config.getMethod().get(0);

        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
        method.setHeader(requestParam);
        Map<String, String> paramMap = getMethodHeader(method);

        String response = HttpUtils.doGet(method.getUrl(), paramMap);
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                result.add(jsonObject.getJSONArray("data").toJSONString());
                log.info("请求挂号信息成功，返回数据");
            } else {
                log.error("请求挂号信息失败，返回数据:{}", response);
            }
        } catch (Exception e) {
            log.error("请求挂号信息失败，返回数据:{},msg:{},err:{}", response, e.getMessage(), e.getStackTrace());
        }
        return result;
    }

    @Override
    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.debug("获取基本信息^param:{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        Method method = config.getMethod().get(0);

        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);

        // Unlike the GET queries, the filled template is sent as the POST body and the Method
        // header is left untouched.
        String response = HttpUtils.doPost(method.getUrl(), requestParam);
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                // The whole data array is kept as one string, so the result holds at most one
                // element.
                result.add(jsonObject.getJSONArray("data").toJSONString());
                log.info("请求挂号信息成功，返回数据");
            } else {
                log.error("请求挂号信息失败，返回数据:{}", response);
            }
        } catch (Exception e) {
            log.error("请求挂号信息失败，返回数据:{},msg:{},err:{}", response, e.getMessage(), e.getStackTrace());
        }
        return result;
    }

    /**
     * 获取主诉现病史信息
     *
     * @param param
     * @param config
     */
    @Override
    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        log.debug("获取主诉现病史信息^param:{}", JSON.toJSONString(param));
        List<String> result = new ArrayList<>();
        // Method 0 fetches history by clinic number and method 1, used by getHisBase, lists the
        // visits, so the config needs both.
        Method method = config.getMethod().get(0);
        // The visit lookup runs before the loop changes param, so it uses the caller's original
        // field values.
        JSONArray hisBaseJson = getHisBase(param, config.getMethod().get(1));
        // A failed or non-200 visit lookup gives null, and an empty array skips the loop; both end
        // with an empty result.
        if (null == hisBaseJson) {
            return result;
        }
        for (int i = 0; i < hisBaseJson.size(); i++) {
            JSONObject hisBaseObject = hisBaseJson.getJSONObject(i);
            String clinicNo = hisBaseObject.getString("clinicNo");
            log.info("根据clinicNo:{}获取主诉现病史数据", clinicNo);
            // Each visit's clinicNo overwrites medicalCardNumber on the caller's param so the
            // template picks it up. After return, the caller's param holds the last visit's
            // clinicNo.
            param.setMedicalCardNumber(clinicNo);
            String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);
            method.setHeader(requestParam);
            Map<String, String> paramMap = getMethodHeader(method);

            String response = HttpUtils.doGet(method.getUrl(), paramMap);
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                Integer code = jsonObject.getInteger("code");
                if (code == 200) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    int j = 0;
                    // Each history record gets patientName and the current clinicNo, as
                    // medicalCardNumber, copied in from param, so records from different visits
                    // stay distinguishable.
                    while (j < data.size()) {
                        data.getJSONObject(j).put("patientName", param.getPatientName());
                        data.getJSONObject(j).put("medicalCardNumber", param.getMedicalCardNumber());
                        j++;
                    }
                    // One string is added per visit that answers code 200. A failure for one
                    // clinicNo is logged and the loop moves on to the next.
                    result.add(data.toJSONString());
                    log.info("请求主诉现病史信息成功,流水号:{}", clinicNo);
                } else {
                    log.error("请求主诉现病史信息失败，clinicNo:{},返回数据:{}", clinicNo, response);
                }
            } catch (Exception e) {
                log.error("请求主诉现病史信息失败，clinicNo:{},返回数据:{},msg:{},err:{}", clinicNo, response, e.getMessage(), e.getStackTrace());
            }
        }
        return result;
    }

    /**
     * POSTs the filled template to the given method and returns the data array of a code-200
     * answer. It returns null for any other code, a missing code or a parse failure.
     */
    private JSONArray getHisBase(ChiefComplaintQuery param, Method method) {
        String requestParam = CommFunc.replaceParams(method.getParameterTemplate(), null, param);

        String response = HttpUtils.doPost(method.getUrl(), requestParam);
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            Integer code = jsonObject.getInteger("code");
            if (code == 200) {
                return jsonObject.getJSONArray("data");
            }
        } catch (Exception e) {
            log.error("请求挂号信息失败，返回数据:{},msg:{},err:{}", response, e.getMessage(), e.getStackTrace());
        }
        return null;
    }

    /**
     * These signature operations are passed unchanged to static XtqmService calls with the same
     * request id, query and CA config.
     */
    @Override
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.enableAutoSignature(requestId, caQuery, caConfig);
    }

    @Override
    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.getAutoSignatureEmpowerResp(requestId, caQuery, caConfig);
    }

    @Override
    public StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return XtqmService.getStampImage(requestId, caQuery, caConfig);
    }

    @Override
    public AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig config) {
        return XtqmService.autoSignature(requestId, caQuery, config);
    }
}
