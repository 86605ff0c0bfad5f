/*
 * Defines the calls a hospital integration can answer: LIS and PACS reports, exam and drug orders,
 * registrations, patient lookups, complaint records and CA signing. Each call has a do-nothing
 * default. List calls return an immutable empty list, and CA calls return a new VO whose fields
 * are all null. A hospital's subclass overrides only the calls it connects to, so any method can
 * be invoked on any hospital without a null check on the result. getMethodHeader is the shared
 * helper that turns a configured method's header JSON into a string map.
 */
package com.df.spi.hospital.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.Method;
import com.df.spi.hospital.api.common.exception.SdkException;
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

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 医院接口调用类:每家医院继承并覆盖所对接的接口,未覆盖的接口返回空结果
 */
public abstract class RemoteInterfaceCaller {

    /**
     * The default gives callers no reports rather than an error. The list is immutable, so code
     * that adds to the result must copy it first.
     */
    public List<ReportData> getLisReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * A fresh UploaderResp has a null code, so a caller testing for a code such as "200" sees a
     * hospital without this override as not uploaded.
     */
    public UploaderResp uploadMedicalRecord(String requestId, UploaderReportVo archiveDTO, CaConfig caConfig) {
        return new UploaderResp();
    }

    public List<ReportData> getPacsReport(CommonLisReportQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getMedicalExamination(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getMedicationAdviceInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getRegisterInfo(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getHisPatient(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    public List<String> getPatientRecordMr(ChiefComplaintQuery param, InterfaceConfig config) throws SdkException {
        return Collections.emptyList();
    }

    /**
     * The four CA defaults below follow the same pattern: a new VO with null code, message and
     * data.
     */
    public EnableAutoSignatureEmpowerVo enableAutoSignature(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return new EnableAutoSignatureEmpowerVo();
    }

    public AutoSignatureEmpowerResp getAutoSignatureEmpowerResp(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return new AutoSignatureEmpowerResp();
    }

    public StampImageVo getStampImage(String requestId, CaQuery caQuery, CaConfig caConfig) {
        return new StampImageVo();
    }

    public AutoSignatureVo autoSignature(String requestId, CaQuery caQuery, CaConfig config) {
        return new AutoSignatureVo();
    }

    /**
     * The method's header holds its filled parameter template, a JSON object; its entries become the
     * request parameters.
     */
    protected Map<String, String> getMethodHeader(Method method) {
        // isBlank covers null, empty and whitespace-only headers, and all of them give an
        // immutable empty map instead of reaching the parser.
        if (StringUtils.isBlank(method.getHeader())) {
            return Collections.emptyMap();
        }
        // The anonymous TypeReference keeps the Map<String, String> type at run time so fastjson
        // binds values as strings; for example {"token":"abc"} gives a one-entry map from token to
        // abc.
        return JSON.parseObject(method.getHeader(), new TypeReference<Map<String, String>>() {
        });
    }
}
