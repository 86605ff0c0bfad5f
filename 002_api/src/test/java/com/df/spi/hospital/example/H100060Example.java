/*
 * Runs each query of the H100060 caller once and prints the parsed results as JSON. Interface
 * settings come from an XML file, turned into a map keyed by interface type, and each call looks
 * up its own entry by a fixed type name. The LIS and PACS reports share one date-bounded report
 * query and are parsed with their own type and config. The HIS calls share one patient query and
 * pass only the raw string to the parser. The CA calls need no XML entry, because a config holding
 * only a URL is built in place, and they run last in a fixed order.
 */
package com.df.spi.hospital.example;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.fastjson.JSON;
import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfigs;
import com.df.spi.hospital.api.impl.H100060.H100060MqDataParser;
import com.df.spi.hospital.api.impl.H100060.H100060RemoteInterfaceCaller;
import com.df.spi.hospital.domain.ca.common.UploaderReportVo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Calls every job of the H100060 caller against the stand-in hospital and prints what the parser makes of it.
 * Arguments: patient id, id card number, medical card number (defaults: the first sample patient).
 */
public class H100060Example {

    /**
     * The XML text becomes a nested map, then an InterfaceConfigs bean, whose list is then keyed
     * by getType.
     */
    public static Map<String, InterfaceConfig> loadConfigs(Path xml) throws Exception {
        InterfaceConfigs configs = BeanUtil.mapToBean(XmlUtil.xmlToMap(Files.readString(xml)), InterfaceConfigs.class, true);
        // Collectors.toMap throws IllegalStateException when two entries share a type, so each
        // type must appear only once in the file.
        return configs.getInterfaceConfig().stream().collect(Collectors.toMap(InterfaceConfig::getType, c -> c));
    }

    public static void main(String[] args) throws Exception {
        // The arguments are positional, so overriding the id card also needs a patient id before
        // it.
        String patientId = args.length > 0 ? args[0] : "PID1001";
        String idCard = args.length > 1 ? args[1] : "110101199001011234";
        String cardNo = args.length > 2 ? args[2] : "MC1001";
        // The relative path resolves against the working directory. A type missing from the file
        // makes cfg.get return null, which is passed to the caller as is.
        Map<String, InterfaceConfig> cfg = loadConfigs(Path.of("stubs/nacos/INTERFACE_CONFIGS.xml"));
        H100060RemoteInterfaceCaller caller = new H100060RemoteInterfaceCaller();
        H100060MqDataParser parser = new H100060MqDataParser();

        // One query object serves both LIS and PACS, so both cover the same patient and the same
        // year.
        CommonLisReportQuery reports = new CommonLisReportQuery();
        reports.setPatientId(patientId);
        reports.setReportStartDate("2024-01-01");
        reports.setReportEndDate("2024-12-31");
        for (ReportData data : caller.getLisReport(reports, cfg.get("LIS"))) {
            print("LIS report", parser.parseLisReport(data.getType(), data.getData(), cfg.get("LIS")));
        }
        for (ReportData data : caller.getPacsReport(reports, cfg.get("PACS"))) {
            print("PACS reports", parser.parsePacsReport(data.getType(), data.getData(), cfg.get("PACS")));
        }

        ChiefComplaintQuery query = new ChiefComplaintQuery();
        query.setPatientId(patientId);
        query.setIdCard(idCard);
        query.setMedicalCardNumber(cardNo);
        for (String data : caller.getMedicalExamination(query, cfg.get("MEDICAL_EXAMINATION"))) {
            // Here the parser gets null for the type and the config, while the report parsing
            // above passes both.
            print("exam orders", parser.parseMedicalExaminationInfo(null, data, null));
        }
        for (String data : caller.getMedicationAdviceInfo(query, cfg.get("MEDICATION_ADVICE"))) {
            print("drug orders", parser.parseMedicationAdviceInfo(null, data, null));
        }
        for (String data : caller.getRegisterInfo(query, cfg.get("REGISTER"))) {
            print("registrations", parser.parseHisRegReport(null, data, null));
        }
        for (String data : caller.getHisPatient(query, cfg.get("HIS_PATIENT"))) {
            print("patients", parser.parseHisBaseReport(null, data, null));
        }
        for (String data : caller.getPatientRecordMr(query, cfg.get("PATIENT_RECORD_MR"))) {
            print("complaint records", parser.parsePatientRecordMr(null, data, null));
        }

        // Only the URL is set, so the other CA settings keep their defaults.
        CaConfig ca = new CaConfig();
        ca.setUrl("http://127.0.0.1:18088");
        UploaderReportVo record = new UploaderReportVo();
        // For the default patient this gives the file name PID1001.pdf and the user id
        // doctor-PID1001.
        record.setFileName(patientId + ".pdf");
        record.setFileData("medical record of " + patientId);
        CaQuery sign = new CaQuery();
        sign.setUserId("doctor-" + patientId);
        sign.setData("record of " + patientId);
        // Each call has its own request id. Enabling comes before the empower check and the
        // signature, so both ask about a user that is already enabled.
        print("CA upload", caller.uploadMedicalRecord("r1", record, ca));
        print("CA enable", caller.enableAutoSignature("r2", sign, ca));
        print("CA empowered", caller.getAutoSignatureEmpowerResp("r3", sign, ca));
        print("CA stamp", caller.getStampImage("r4", sign, ca));
        print("CA signature", caller.autoSignature("r5", sign, ca));
    }

    private static void print(String title, Object value) {
        System.out.println(title + ": " + JSON.toJSONString(value));
    }
}
