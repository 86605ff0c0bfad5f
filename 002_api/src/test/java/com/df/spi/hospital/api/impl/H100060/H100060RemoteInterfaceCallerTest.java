/*
 * Runs the H100060 caller against running hospital and CA services and passes each reply to the
 * H100060 parser, checking the parsed values. Interface configs are read once from an XML file
 * into a map keyed by type. Each test picks the config for its call, builds a query with small
 * helpers and asserts on the parsed VOs. The CA test depends on call order, because authorisation
 * state changes between calls.
 */
package com.df.spi.hospital.api.impl.H100060;

import static org.assertj.core.api.Assertions.assertThat;

import com.df.spi.hospital.api.common.domain.common.config.CaConfig;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.domain.ca.common.UploaderReportVo;
import com.df.spi.hospital.domain.common.dto.ReportData;
import com.df.spi.hospital.domain.common.query.CaQuery;
import com.df.spi.hospital.domain.common.query.ChiefComplaintQuery;
import com.df.spi.hospital.domain.common.query.CommonLisReportQuery;
import com.df.spi.hospital.domain.common.vo.ClinicMedicRecordVO;
import com.df.spi.hospital.domain.common.vo.CommonLisReportVO;
import com.df.spi.hospital.domain.common.vo.MedicalExaminationVO;
import com.df.spi.hospital.domain.common.vo.MedicationAdviceVO;
import com.df.spi.hospital.domain.common.vo.PatientInfoVO;
import com.df.spi.hospital.domain.common.vo.PatientRegistrationInfoVO;
import com.df.spi.hospital.example.H100060Example;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The caller against the stand-in hospital (stubs/HospitalServer.java, stubs/CaServer.java) and the parser on its replies.
 */
class H100060RemoteInterfaceCallerTest {

    static Map<String, InterfaceConfig> cfg;
    final H100060RemoteInterfaceCaller caller = new H100060RemoteInterfaceCaller();
    final H100060MqDataParser parser = new H100060MqDataParser();

    @BeforeAll
    static void loadConfigs() throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // folder.
        cfg = H100060Example.loadConfigs(Path.of("../stubs/nacos/INTERFACE_CONFIGS.xml"));
    }

    static CommonLisReportQuery reports(String patientId, String start, String end) {
        CommonLisReportQuery q = new CommonLisReportQuery();
        q.setPatientId(patientId);
        q.setReportStartDate(start);
        q.setReportEndDate(end);
        return q;
    }

    static ChiefComplaintQuery patient(String patientId, String idCard, String cardNo) {
        ChiefComplaintQuery q = new ChiefComplaintQuery();
        q.setPatientId(patientId);
        // The derived name, such as "name of PID1001", is checked again in the complaint-record
        // test.
        q.setPatientName("name of " + patientId);
        q.setIdCard(idCard);
        q.setMedicalCardNumber(cardNo);
        return q;
    }

    @Test
    void lisReportsOfThePatientInTheRangeWithTheirResultRows() {
        List<ReportData> data = caller.getLisReport(reports("PID1001", "2024-05-01", "2024-05-10"), cfg.get("LIS"));
        // PID1001 has exactly one LIS reply between 2024-05-01 and 2024-05-10.
        assertThat(data).hasSize(1);
        List<CommonLisReportVO> vo = parser.parseLisReport(data.get(0).getType(), data.get(0).getData(), cfg.get("LIS"));
        assertThat(vo).singleElement().satisfies(r -> {
            assertThat(r.getInspectionReportId()).isEqualTo("R240501");
            assertThat(r.getSampleName()).isEqualTo("血清");
            assertThat(r.getSampleOperatorName()).isEqualTo("护士甲");
            assertThat(r.getSampleReceiveTime()).isEqualTo("2024-05-06 09:00:00");
            // The values must come back in the reply's row order: 6.8, then 5.2, then 45.
            assertThat(r.getReportResultList()).extracting(CommonLisReportVO.LisReportResultVO::getTestingItemValue)
                    .containsExactly("6.8", "5.2", "45");
        });
        List<ReportData> other = caller.getLisReport(reports("PID2002", "2024-01-01", "2024-12-31"), cfg.get("LIS"));
        // The parser accepts a null type and a null config for this data.
        assertThat(parser.parseLisReport(null, other.get(0).getData(), null).get(0).getReportResultList())
                .extracting(CommonLisReportVO.LisReportResultVO::getTestingItemName).containsExactly("精液量", "前向运动精子");
    }

    @Test
    void lisIsNotCalledUnlessInUseAndAnErrorStatusGivesNothing() {
        InterfaceConfig off = new InterfaceConfig();
        // With useFlag "0" the caller returns an empty list even though the method list is valid.
        off.setUseFlag("0");
        off.setMethod(cfg.get("LIS").getMethod());
        assertThat(caller.getLisReport(reports("PID1001", "2024-01-01", "2024-12-31"), off)).isEmpty();
        // An empty patient id draws an error status from the service, which both report calls turn
        // into an empty list.
        assertThat(caller.getLisReport(reports("", "2024-01-01", "2024-12-31"), cfg.get("LIS"))).isEmpty();
        assertThat(caller.getPacsReport(reports("", "2024-01-01", "2024-12-31"), cfg.get("PACS"))).isEmpty();
    }

    @Test
    void aShortTimeValueEmptiesTheLisResult() {
        // The application time is date-only here, which makes parsing give no report.
        String info = "{\"resource\":{\"parameter\":[{\"name\":\"lismainRepno\",\"valueString\":\"R1\"},"
                + "{\"name\":\"lismainAppTime\",\"valueString\":\"2024-05-06\"}]}}";
        // reportInfo is nested as an escaped JSON string, and reportItem holds an empty entry
        // list.
        String data = "{\"reportInfo\":" + com.alibaba.fastjson.JSON.toJSONString(info) + ",\"reportItem\":\"{\\\"entry\\\":[]}\"}";
        assertThat(parser.parseLisReport(null, data, null)).isEmpty();
        // Only the time value changes; a full yyyy-MM-dd HH:mm:ss time gives one report.
        assertThat(parser.parseLisReport(null, data.replace("2024-05-06", "2024-05-06 08:00:00"), null)).hasSize(1);
    }

    @Test
    void pacsReportsOfThePatientInTheRange() {
        List<ReportData> data = caller.getPacsReport(reports("PID1001", "2024-05-11", "2024-05-31"), cfg.get("PACS"));
        List<CommonLisReportVO> vo = parser.parsePacsReport(null, data.get(0).getData(), null);
        assertThat(vo).singleElement().satisfies(r -> {
            assertThat(r.getInspectionReportTitle()).isEqualTo("子宫输卵管造影");
            assertThat(r.getReportResultList().get(0).getTestingItemValue()).isEqualTo("双侧输卵管通畅");
            // The result row carries its report's id, E240512.
            assertThat(r.getReportResultList().get(0).getInspectionReportId()).isEqualTo("E240512");
        });
    }

    @Test
    void examAndDrugOrdersSplitThePatientsOrders() {
        ChiefComplaintQuery q = patient("PID1001", null, null);
        List<MedicalExaminationVO> exams = parser.parseMedicalExaminationInfo(null,
                caller.getMedicalExamination(q, cfg.get("MEDICAL_EXAMINATION")).get(0), null);
        // Exam orders go to the exam call and drug orders to the drug call; the two exams come
        // back in reply order.
        assertThat(exams).extracting(MedicalExaminationVO::getCheckName).containsExactly("性激素六项", "经阴道超声");
        List<MedicationAdviceVO> drugs = parser.parseMedicationAdviceInfo(null,
                caller.getMedicationAdviceInfo(q, cfg.get("MEDICATION_ADVICE")).get(0), null);
        assertThat(drugs).singleElement().satisfies(d -> {
            assertThat(d.getDrugName()).isEqualTo("来曲唑片");
            assertThat(d.getDose()).isEqualTo("2.5");
        });
    }

    @Test
    void registrationsOfTheCard() {
        List<PatientRegistrationInfoVO> regs = parser.parseHisRegReport(null,
                caller.getRegisterInfo(patient(null, null, "MC2002"), cfg.get("REGISTER")).get(0), null);
        assertThat(regs).singleElement().satisfies(r -> {
            assertThat(r.getVisitNumber()).isEqualTo("V2001");
            assertThat(r.getVisitDepartment()).isEqualTo("男科");
        });
    }

    @Test
    void patientsOfTheIdCardOneACard() {
        List<PatientInfoVO> patients = parser.parseHisBaseReport(null,
                caller.getHisPatient(patient(null, "110101199001011234", null), cfg.get("HIS_PATIENT")).get(0), null);
        assertThat(patients).singleElement().satisfies(p -> {
            assertThat(p.getMedicalCardNumber()).isEqualTo("MC1001");
            assertThat(p.getCredentialTypeCode()).isEqualTo("03");
        });
    }

    @Test
    void complaintRecordsOfEachVisit() {
        // The call gives one string per visit, and each string is parsed on its own and then
        // flattened.
        List<String> data = caller.getPatientRecordMr(patient("PID1001", null, null), cfg.get("PATIENT_RECORD_MR"));
        List<ClinicMedicRecordVO> records = data.stream().flatMap(d -> parser.parsePatientRecordMr(null, d, null).stream())
                .collect(Collectors.toList());
        // The two visits come back in order, with visit numbers in medicalCardNumber.
        assertThat(records).extracting(ClinicMedicRecordVO::getMedicalCardNumber).containsExactly("V1001", "V1002");
        assertThat(records).extracting(ClinicMedicRecordVO::getChiefComplaint).containsExactly("未避孕未孕3年", "复诊监测卵泡");
        // The name set by the patient helper comes back in the parsed record.
        assertThat(records.get(0).getPatientName()).isEqualTo("name of PID1001");
    }

    @Test
    void caCallsUploadEnableAndSign() {
        CaConfig ca = new CaConfig();
        // The CA service must be listening on this local port.
        ca.setUrl("http://127.0.0.1:18088");
        UploaderReportVo record = new UploaderReportVo();
        record.setFileName("a.pdf");
        record.setFileData("record");
        assertThat(caller.uploadMedicalRecord("r1", record, ca).getCode()).isEqualTo("200");
        CaQuery q = new CaQuery();
        // nanoTime gives a fresh user each run, so no authorisation exists yet.
        q.setUserId("doctor-" + System.nanoTime());
        q.setData("text");
        // Signing before authorisation is enabled is refused with "403".
        assertThat(caller.autoSignature("r2", q, ca).getCode()).isEqualTo("403");
        assertThat(caller.getAutoSignatureEmpowerResp("r3", q, ca).getData()).isEqualTo("false");
        // The order matters: status "false", then enable, then status "true", and signing succeeds
        // only after that.
        assertThat(caller.enableAutoSignature("r4", q, ca).getCode()).isEqualTo("200");
        assertThat(caller.getAutoSignatureEmpowerResp("r5", q, ca).getData()).isEqualTo("true");
        assertThat(caller.getStampImage("r6", q, ca).getData()).isNotBlank();
        assertThat(caller.autoSignature("r7", q, ca).getData()).isNotBlank();
    }
}
