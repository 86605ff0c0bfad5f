/*
 * Integration tests for the patient and record endpoints against the service database, the CCRM
 * and SIVF business databases, the SIVF centre service and the ActiveMQ broker. Each test posts
 * through MockMvc and then checks the stored rows with JdbcTemplate or reads them back through the
 * matching GET endpoint. Values built from System.nanoTime keep runs apart, while fixed card and
 * case numbers refer to rows already present in the business databases. The couple lookup switches
 * CoupleService's data source to SIVF and restores CCRM in a finally block.
 */
package com.df.sic.api.third.interaction.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.df.sic.api.third.interaction.TopicSubscriber;
import com.df.sic.api.third.interaction.controller.ccrm.ArchiveDocController;
import com.df.sic.api.third.interaction.service.ccrm.CoupleService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Patients and records against the database, the CCRM/SIVF stand-in databases, the SIVF centre stand-in and the broker.
 */
@SpringBootTest
@AutoConfigureMockMvc
class PatientRecordControllersTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private CoupleService coupleService;
    @Autowired
    private ArchiveDocController archiveDocController;

    /**
     * Posts a JSON body and returns the actions so that callers can chain expectations on them.
     */
    private ResultActions postJson(String url, String body) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Builds a couple's health record in which only the allergen varies. The allergen is used as
     * the male's drug allergen and, with 病 appended, as the female's family disease, so a second
     * post shows which values were replaced.
     */
    private static String health(String male, String female, String allergen) {
        return "{\"male\":{\"idCard\":\"" + male + "\",\"bloodPressure\":[\"120\",\"80\"]},"
                + "\"female\":{\"idCard\":\"" + female + "\",\"bloodPressure\":[\"110\",\"70\"]},"
                + "\"maleAllergyHistory\":{\"drugAllergen\":\"" + allergen + "\"},"
                + "\"femaleFamilyHistory\":{\"families\":[{\"member\":\"母亲\",\"diseases\":[\"" + allergen + "病\"]}]},"
                + "\"menstruation\":{\"menstrualCycle\":[28,30]},"
                + "\"femaleMarriageHistory\":{\"marriageHistory\":\"初婚\",\"notPregnantTime\":[3.5]},"
                + "\"malePastHistory\":{\"appendicitis\":true}}";
    }

    @Test
    void aCouplesHealthRecordPostedTwiceReadsBackChangedOnce() throws Exception {
        String male = "HM" + System.nanoTime();
        String female = "HF" + System.nanoTime();
        // The same couple is posted twice, first with 青霉素 and then with 头孢; the reads below must
        // reflect the second post.
        postJson("/docterLinkPatient/receiveUserHealth", health(male, female, "青霉素")).andExpect(jsonPath("$.code").value(200));
        postJson("/docterLinkPatient/receiveUserHealth", health(male, female, "头孢")).andExpect(jsonPath("$.code").value(200));

        // Reading by the male card returns his blood pressure list in order, the latest allergen
        // and his past history flag.
        mockMvc.perform(get("/docterLinkPatient/getUserHealthByIdCard").param("idCardNumber", male))
                .andExpect(jsonPath("$.data.patientInfo.bloodPressure").value(contains("120", "80")))
                .andExpect(jsonPath("$.data.allergyHistory.drugAllergen").value("头孢"))
                .andExpect(jsonPath("$.data.pastHistory.appendicitis").value(true));
        // Reading by the female card returns her family disease from the second post (头孢病), along
        // with her cycle range and marriage data, with the list values kept.
        mockMvc.perform(get("/docterLinkPatient/getUserHealthByIdCard").param("idCardNumber", female))
                .andExpect(jsonPath("$.data.familyHistory.families[*].diseases[0]").value(contains("头孢病")))
                .andExpect(jsonPath("$.data.menstruation.menstrualCycle").value(contains(28, 30)))
                .andExpect(jsonPath("$.data.marriageHistory.notPregnantTime").value(contains(3.5)));
        // Two posts still leave exactly one patient_info row per card, so the second post updated
        // rather than inserted.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM patient_info WHERE id_card IN (?, ?)", Integer.class, male, female))
                .isEqualTo(2);
        // An unknown card answers without a patientInfo field instead of raising an error.
        mockMvc.perform(get("/docterLinkPatient/getUserHealthByIdCard").param("idCardNumber", "nobody"))
                .andExpect(jsonPath("$.data.patientInfo").doesNotExist());
    }

    @Test
    void morePatientsThanOneForAnIdCardAreRefused() throws Exception {
        String twice = "HD" + System.nanoTime();
        // Inserts two patient_info rows that share one id card, the case the service refuses.
        jdbcTemplate.update("INSERT INTO patient_info (id, id_card) VALUES (?, ?), (?, ?)", twice + "a", twice, twice + "b", twice);
        // Posting for that card fails with the business exception as the root cause, which
        // propagates out of perform.
        assertThatThrownBy(() -> postJson("/docterLinkPatient/receiveUserHealth", health(twice, "HF" + twice, "x")))
                .hasRootCauseMessage("业务异常:当前患者证件号在中台数据库存在重复!");
        // Reading by that card fails in the same way.
        assertThatThrownBy(() -> mockMvc.perform(get("/docterLinkPatient/getUserHealthByIdCard").param("idCardNumber", twice)))
                .hasRootCauseMessage("业务异常:当前患者证件号在中台数据库存在重复!");
    }

    @Test
    void patientDetailsAreInsertedUpdatedAndFetchedFromCcrmOnce() throws Exception {
        String number = "PD" + System.nanoTime();
        // Two pushes for one credential number: the row keeps the later name 乙 and carries both
        // create and update times, which shows the existing row was updated.
        postJson("/patient/push", "{\"credentialNumber\":\"" + number + "\",\"patientName\":\"甲\"}");
        postJson("/patient/push", "{\"credentialNumber\":\"" + number + "\",\"patientName\":\"乙\"}");
        Map<String, Object> row = jdbcTemplate.queryForMap("SELECT * FROM patient_detail WHERE credential_number = ?", number);
        assertThat(row.get("patient_name")).isEqualTo("乙");
        assertThat(row.get("update_time")).isNotNull();
        assertThat(row.get("create_time")).isNotNull();

        // Removing the local row makes /patient/get fetch this card from the CCRM database and
        // store it locally, marked with data_source CCRM.
        jdbcTemplate.update("DELETE FROM patient_detail WHERE credential_number = '110101198805052345'");
        mockMvc.perform(get("/patient/get").param("idCardNumber", "110101198805052345"))
                .andExpect(jsonPath("$.data.patientName").value("李强"));
        assertThat(jdbcTemplate.queryForObject("SELECT data_source FROM patient_detail WHERE credential_number = '110101198805052345'",
                String.class)).isEqualTo("CCRM");
        // A card found nowhere answers with no data.
        mockMvc.perform(get("/patient/get").param("idCardNumber", "unknown")).andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void printRecordsAreStoredUpdatedAndReadWithTheFileServer() throws Exception {
        String cycle = "PR" + System.nanoTime();
        // Two pushes for the same cycle and record type, followed by one push of another type.
        postJson("/print/push", "{\"cycleNumber\":\"" + cycle + "\",\"medicalRecordType\":\"病程\",\"htmlUrl\":\"h/1.html\",\"pdfUrl\":\"p/1.pdf\"}");
        postJson("/print/push", "{\"cycleNumber\":\"" + cycle + "\",\"medicalRecordType\":\"病程\",\"htmlUrl\":\"h/2.html\",\"pdfUrl\":\"p/2.pdf\"}");
        postJson("/print/push", "{\"cycleNumber\":\"" + cycle + "\",\"medicalRecordType\":\"手术\",\"htmlUrl\":\"h/3.html\",\"pdfUrl\":\"p/3.pdf\"}");
        // Only the later 病程 record comes back, with its relative pdfUrl prefixed by the file
        // server address, so a repeat push replaces the earlier record.
        mockMvc.perform(get("/print/get").param("cycleNumber", cycle).param("medicalRecordType", "病程"))
                .andExpect(jsonPath("$.data[*].pdfUrl").value(contains("http://127.0.0.1:18085/printFiles/p/2.pdf")));
        // Without a record type, both types are returned: two records in total.
        mockMvc.perform(get("/print/get").param("cycleNumber", cycle))
                .andExpect(jsonPath("$.data.length()").value(2));
    }

    @Test
    void aMarriageIsStoredPublishedRecordedAndFoundInCcrmWhenAbsent() throws Exception {
        String male = "MM" + System.nanoTime();
        // The subscriber is opened before the post, because a topic delivers only to consumers
        // that are already connected.
        try (TopicSubscriber marriage = new TopicSubscriber("MARRIAGE-TOPIC")) {
            postJson("/marriage/modify", "{\"femaleName\":\"林\",\"femaleDocumentsNumber\":\"F" + male + "\",\"maleDocumentsNumber\":\"" + male + "\"}")
                    .andExpect(jsonPath("$.data").isNotEmpty());
            // Waits up to 10 seconds for the published message, which must contain the male
            // document number.
            assertThat(marriage.next(10000)).contains(male);
        }
        // Exactly one mq_msg_record row of type MARRIAGE_INFO is stored for the published message.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM mq_msg_record WHERE message_type = 'MARRIAGE_INFO' AND data LIKE ?",
                Integer.class, "%" + male + "%")).isEqualTo(1);
        mockMvc.perform(get("/marriage/get").param("maleDocumentsNumber", male)).andExpect(jsonPath("$.data[0].femaleName").value("林"));

        // Deleting the local row makes getMarriageInfo fall back to the CCRM database, which
        // returns record number C2024001 and leaves one local row stored again.
        jdbcTemplate.update("DELETE FROM marriage_info WHERE male_documents_number = '110101198805052345'");
        mockMvc.perform(get("/marriage/getMarriageInfo").param("maleIdNumber", "110101198805052345").param("idCardNumber", "110101199001011234"))
                .andExpect(jsonPath("$.data.medicalRecordNum").value("C2024001"));
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM marriage_info WHERE male_documents_number = '110101198805052345'",
                Integer.class)).isEqualTo(1);
    }

    @Test
    void theSivfCentresMedicalRecordAndTheErrorForAnUnknownCycle() throws Exception {
        // The SIVF centre's record for this card and cycle returns the female diagnosis as a list
        // along with the PGD indication.
        mockMvc.perform(get("/medicalRecord/get").param("idCardNumber", "310101199203033456").param("cycleNumber", "CYC2402"))
                .andExpect(jsonPath("$.data.femaleDiagnose").value(contains("复发性流产")))
                .andExpect(jsonPath("$.data.pgdindication").value("反复胚停"));
        // For an unknown cycle the centre answers with success but no usable data, which the
        // service reports with this root-cause message.
        assertThatThrownBy(() -> mockMvc.perform(get("/medicalRecord/get").param("idCardNumber", "310101199203033456").param("cycleNumber", "NONE")))
                .hasRootCauseMessage("业务系统的主诉现病史查询接口响应成功,但未响应正确消息");
    }

    @Test
    void ccrmAndSivfLookups() throws Exception {
        // Looking up archived documents by couple ids and category returns the stored PDF path.
        mockMvc.perform(get("/archiveDoc/getPdfUrl").param("femaleId", "P1001").param("maleId", "P1002").param("docCategory", "结婚证"))
                .andExpect(jsonPath("$.data[*].filePath").value(contains("stubs/data/archive/C2024001-marriage.pdf")));
        // the tests run in 001_interaction, one folder below the one the service is started from
        ReflectionTestUtils.setField(archiveDocController, "archiveDocUrl", "../stubs/data/archive/");
        // Preview streams the file itself, so the response body starts with the PDF header %PDF.
        mockMvc.perform(post("/archiveDoc/preview").param("url", "../stubs/data/archive/C2024001-marriage.pdf"))
                .andExpect(content().string(org.hamcrest.Matchers.startsWith("%PDF")));
        // Clinic information for a couple matched by card numbers and names returns record code
        // R002.
        mockMvc.perform(get("/v3/ccrm/getPatClinicInf").param("femaleCardNum", "MC1003").param("maleCardNum", "MC1004")
                .param("femaleName", "赵敏").param("maleName", "陈刚")).andExpect(jsonPath("$.data[*].redCod").value(contains("R002")));
        // Returns the option names of configuration item I002.
        mockMvc.perform(get("/configItem/get").param("itmCod", "I002")).andExpect(jsonPath("$.data[*].optNam").value(contains("完全液化")));

        // With the default CCRM source, case C2024002 resolves to the male name 陈刚.
        mockMvc.perform(get("/v3/couple/getCoupleInf").param("casNum", "C2024002")).andExpect(jsonPath("$.data.maleName").value("陈刚"));
        // getTargetObject unwraps the Spring proxy, so the field is set on the real bean rather
        // than on the proxy.
        Object couples = AopTestUtils.getTargetObject(coupleService);
        // Switching datasource to SIVF makes the same endpoint read case S2024002 from SIVF.
        ReflectionTestUtils.setField(couples, "datasource", "SIVF");
        try {
            mockMvc.perform(get("/v3/couple/getCoupleInf").param("casNum", "S2024002")).andExpect(jsonPath("$.data.femaleName").value("吴静"));
        } finally {
            // Restores CCRM so that later tests sharing this context see the default source.
            ReflectionTestUtils.setField(couples, "datasource", "CCRM");
        }
    }
}
