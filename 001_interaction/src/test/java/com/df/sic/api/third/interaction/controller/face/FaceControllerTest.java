/*
 * Drives the face endpoints through MockMvc against the full application context. Results are
 * checked three ways: the JSON envelope each call returns, rows read back with JdbcTemplate, and
 * what the external push target recorded for a given id card. Card numbers carry a System.nanoTime
 * suffix, so repeated runs never collide with rows left by earlier ones. One test switches a field
 * on the unproxied FaceService to reach a second push format and restores it in a finally block.
 * Another fires a Quartz job by key and waits for its message on a broker topic.
 */
package com.df.sic.api.third.interaction.controller.face;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.df.sic.api.third.interaction.TopicSubscriber;
import com.df.sic.api.third.interaction.service.face.FaceService;

import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

/**
 * Face verification, schedules, device receivers, images and chief complaints against the database, the broker
 * and the face and SIVF centre stand-ins.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FaceControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private FaceService faceService;
    @Autowired
    private Scheduler scheduler;

    /**
     * Posts a JSON body and returns the ResultActions, so callers can chain jsonPath expectations
     * on the response envelope.
     */
    private ResultActions postJson(String url, String body) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Uses the card as both verificateCode and idCard, so the later push lookup and the query by
     * idCard both find the row this entry creates.
     */
    private static String verification(String card) {
        return "{\"verificateCode\":\"" + card + "\",\"idCard\":\"" + card + "\",\"name\":\"甲\",\"sourceType\":\"face\","
                + "\"operationType\":\"ET\",\"verificateTime\":\"2030-01-01 08:00:00\"}";
    }

    /**
     * Reads back, as raw text, the pushes the external service recorded for this id card;
     * assertions only check substrings of it, so field order does not matter.
     */
    private static String pushes(String card) {
        return new RestTemplate().getForObject("http://127.0.0.1:18083/face/pushes?idCard=" + card, String.class);
    }

    @Test
    void verificationsAreStoredAndEachIsPushedToTheHospitalsTarget() throws Exception {
        // The nanoTime suffixes keep both cards unique, so each per-card push lookup sees only the
        // entry posted here.
        String first = "VA" + System.nanoTime();
        String second = "VB" + System.nanoTime();
        // $.data is the count of stored entries, 2 for this two-element list.
        postJson("/face/receive/verification", "{\"verificationList\":[" + verification(first) + "," + verification(second) + "]}")
                .andExpect(jsonPath("$.data").value(2));
        // With the hospitalCode the context starts with, the push renames the card to identityId
        // and sends operationType "2" instead of the received "ET".
        assertThat(pushes(first)).contains("\"identityId\":\"" + first + "\"", "\"operationType\":\"2\"");
        assertThat(pushes(second)).contains("\"identityId\":\"" + second + "\"");
        mockMvc.perform(get("/face/get/verification").param("idCard", second)).andExpect(jsonPath("$.data[0].name").value("甲"));

        // getTargetObject unwraps the Spring proxy, so the field is written on the bean that
        // actually runs the service code rather than on the proxy object.
        Object service = AopTestUtils.getTargetObject(faceService);
        // With this code the push keeps the received idCard and operationType "ET" unchanged, the
        // other branch checked below.
        ReflectionTestUtils.setField(service, "hospitalCode", "100019");
        try {
            String other = "VC" + System.nanoTime();
            postJson("/face/receive/verification", "{\"verificationList\":[" + verification(other) + "]}");
            assertThat(pushes(other)).contains("\"idCard\":\"" + other + "\"", "\"operationType\":\"ET\"");
        } finally {
            // Restored in finally so that a failed assertion cannot leave the changed code in the
            // shared context and alter later tests' pushes.
            ReflectionTestUtils.setField(service, "hospitalCode", "1000110");
        }
        // An empty verificationList is refused with code 400 in the response body rather than an
        // HTTP error.
        postJson("/face/receive/verification", "{\"verificationList\":[]}").andExpect(jsonPath("$.code").value(400));
    }

    @Test
    void theJobPublishesUnpushedVerificationsAndMarksThem() throws Exception {
        String card = "VJ" + System.nanoTime();
        postJson("/face/receive/verification", "{\"verificationList\":[" + verification(card) + "]}");
        // Subscribing before the job is triggered ensures the message it publishes is not missed;
        // try-with-resources closes the subscription.
        try (TopicSubscriber topic = new TopicSubscriber("FACE-VERIFICAT-TOPIC")) {
            scheduler.triggerJob(JobKey.jobKey("FacePushVerificatJob", "DATA-CENTER"));
            // Waits up to 20000 ms for a message that contains this card.
            assertThat(topic.next(20000)).contains(card);
        }
        // The push_status update may land after the message is received, so the test pauses before
        // reading it; "1" marks the row as published.
        Thread.sleep(500);
        assertThat(jdbcTemplate.queryForObject("SELECT push_status FROM patient_verificate WHERE id_card = ?", String.class, card))
                .isEqualTo("1");
    }

    @Test
    void schedulesAreStoredAndReadByDay() throws Exception {
        // Clears rows from earlier runs for the first days of February 2030, so the day query
        // returns only what this test posts.
        jdbcTemplate.update("DELETE FROM face_schedule WHERE schedule_time LIKE '2030-02-0%'");
        postJson("/face/receive/faceSchedule", "{\"faceScheduleList\":[{\"scheduleTime\":\"2030-02-01 08:00\"},{\"scheduleTime\":\"2030-02-02 09:00\"}]}")
                .andExpect(jsonPath("$.data").value(2));
        // Only the 09:00 entry falls on 2030-02-02; contains demands exactly that single element.
        mockMvc.perform(get("/face/get/faceSchedule").param("faceScheduleTime", "2030-02-02"))
                .andExpect(jsonPath("$.data[*].scheduleTime").value(contains("2030-02-02 09:00")));
        postJson("/face/receive/faceSchedule", "{\"faceScheduleList\":[]}").andExpect(jsonPath("$.code").value(400));
    }

    @Test
    void bothDevicesRecordPatientsButNotDoctors() throws Exception {
        String card = "VD" + System.nanoTime();
        // The _patient serial is stored under the bare card, with deviceIp in device_id. The
        // _doctorHeadImage serial adds no row, as the two results of the final query show.
        postJson("/v1/upregrecord/upregrecord", "{\"personSerial\":\"" + card + "_patient\",\"deviceIp\":\"10.1.1.1\"}");
        postJson("/v1/upregrecord/upregrecord", "{\"personSerial\":\"" + card + "_doctorHeadImage\",\"deviceIp\":\"10.1.1.1\"}");
        // The second device stores a patient row, keeping the given position.
        postJson("/api/v1/visitor/pushVerifyRecord/pushVerifyRecord",
                "{\"idNum\":\"" + card + "_patient\",\"name\":\"乙\",\"openType\":99,\"position\":\"取卵室\",\"time\":\"2030-01-01 09:00:00\"}")
                .andExpect(jsonPath("$.message").value("接收验证记录成功!"));
        // An idNum without the _patient suffix is answered with the doctor message and, as the
        // final query shows, adds no patient row.
        postJson("/api/v1/visitor/pushVerifyRecord/pushVerifyRecord", "{\"idNum\":\"" + card + "\",\"openType\":1}")
                .andExpect(jsonPath("$.message").value("接收医生验证记录成功!"));
        // Without idNum the call fails with result 1 and the failure message.
        postJson("/api/v1/visitor/pushVerifyRecord/pushVerifyRecord", "{\"name\":\"丙\",\"openType\":1}")
                .andExpect(jsonPath("$.result").value(1)).andExpect(jsonPath("$.message").value("接收验证记录失败!"));
        // COALESCE yields position for the second device's row and device_id for the first
        // device's row. Ordering by id puts the first device's row first.
        assertThat(jdbcTemplate.queryForList("SELECT COALESCE(position, device_id) FROM patient_verificate WHERE id_card = ? ORDER BY id",
                String.class, card)).containsExactly("10.1.1.1", "取卵室");
    }

    @Test
    void embryoImagesAndChiefComplaintsComeFromTheStandIns() throws Exception {
        // The expected paths embed the requested card or file id, so each assertion also confirms
        // which id was forwarded.
        mockMvc.perform(get("/face/get/embryoImage").param("femaleCard", "MC1003").param("maleCard", "MC1004"))
                .andExpect(jsonPath("$.data.maleHeadImage").value("/images/MC1004/head.jpg"));
        mockMvc.perform(get("/face/get/embryoImageByFiledId").param("filesId", "F100"))
                .andExpect(jsonPath("$.data.femaleSpotImage").value("/photos/F100/3.jpg"))
                .andExpect(jsonPath("$.data.maleHeadImage").value("/photos/F100/2.jpg"));
        mockMvc.perform(get("/chiefComplaint/get/chiefComplaint").param("cycleNumber", "CYC2401").param("idNumber", "110101199001011234"))
                .andExpect(jsonPath("$.data.complainant").value("未避孕未孕3年"));
    }
}
