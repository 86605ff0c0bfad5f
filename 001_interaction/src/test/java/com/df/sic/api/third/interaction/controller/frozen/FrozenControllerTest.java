/*
 * Exercises the frozen-sample endpoints in one long ordered scenario in which samples are
 * received, read back several ways, renewed, discarded and thawed. Each step relies on the rows
 * the previous steps left under the fixed female and male numbers, so the steps cannot be
 * reordered or split into separate tests. Broker publication is off except while the test sets
 * isPushToMq on the unproxied FrozenService, and every change is undone in a finally block.
 * Renewal is also checked through the SMS messages recorded for the medical card number. A second
 * test checks that a lookup without either number is refused.
 */
package com.df.sic.api.third.interaction.controller.frozen;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.df.sic.api.third.interaction.TopicSubscriber;
import com.df.sic.api.third.interaction.service.frozen.FrozenService;

import java.time.LocalDate;
import java.time.Period;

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
import org.springframework.web.client.RestTemplate;

/**
 * Frozen samples against the database, the broker and the SMS stand-in.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FrozenControllerTest {

    /**
     * Every sample shares these two numbers; the scenario deletes the female's rows first, so
     * reruns start empty.
     */
    private static final String FEMALE = "110101199001011234";
    private static final String MALE = "110101198805052345";

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private FrozenService frozenService;

    private ResultActions receive(String body) throws Exception {
        return mockMvc.perform(post("/frozen/receive/frozenData").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Builds one sample with a fixed expiry and two empty frozenEmbryoList entries, which the
     * read-back later counts as a list of length 2.
     */
    private static String sample(String id, String requestType, String type, String num, String date) {
        return "{\"id\":\"" + id + "\",\"requestType\":\"" + requestType + "\",\"type\":\"" + type + "\",\"frozenNum\":\"" + num
                + "\",\"operateDate\":\"" + date + "\",\"expiryDate\":\"2031-01-01\",\"femaleName\":\"王芳\",\"femaleIdNumber\":\""
                + FEMALE + "\",\"maleIdNumber\":\"" + MALE + "\",\"frozenEmbryoList\":[{},{}]}";
    }

    @Test
    void samplesAreFrozenReadRenewedWithAnSmsDiscardedAndThawed() throws Exception {
        // Removes earlier runs' rows for FEMALE, so the counts and filters below reflect only this
        // run.
        jdbcTemplate.update("DELETE FROM frozen_info WHERE female_id_number = ?", FEMALE);
        Object service = AopTestUtils.getTargetObject(frozenService);
        // The service publishes to the topic only while this flag is true.
        ReflectionTestUtils.setField(service, "isPushToMq", true);
        // Subscribing before the receive call ensures the message published for FZ1 is seen.
        try (TopicSubscriber frozen = new TopicSubscriber("FROZEN-DATA-TOPIC")) {
            receive("[" + sample("FZ1", "冷冻", "冻胚", "L1", "2030-05-10") + "," + sample("FZ2", "冷冻", "冻精", "L2", "2030-05-11") + "]")
                    .andExpect(jsonPath("$.code").value(200));
            assertThat(frozen.next(10000)).contains("\"id\":\"FZ1\"");
        } finally {
            ReflectionTestUtils.setField(service, "isPushToMq", false);
        }
        // Expected femaleAge is the whole years elapsed since 1990-01-01. It is computed at run
        // time so the assertion stays correct as years pass.
        int age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).getYears();
        // Only FZ1 has type 冻胚, and its two entries give a list length of 2.
        mockMvc.perform(get("/frozen/get/frozenData").param("femaleNumber", FEMALE).param("type", "冻胚"))
                .andExpect(jsonPath("$.data[?(@.type == '冻胚')].frozenEmbryoList.length()").value(contains(2)))
                .andExpect(jsonPath("$.data[0].femaleAge").value(String.valueOf(age)));
        // The range starts at 2030-05-11, which excludes FZ1, dated 2030-05-10, and leaves only
        // FZ2.
        mockMvc.perform(get("/frozen/get/frozenDataByDate").param("startDate", "2030-05-11").param("endDate", "2030-05-31"))
                .andExpect(jsonPath("$.data[*].id").value(contains("FZ2")));
        // The tube summary covers both samples of the couple, one per type, in either order.
        mockMvc.perform(get("/frozen/get/tubeInfo").param("femaleNumber", FEMALE).param("maleNumber", MALE))
                .andExpect(jsonPath("$.data[*].type").value(containsInAnyOrder("冻胚", "冻精")));

        // Renews FZ1. The row then carries the new expiry and requestType 续费 under the order id,
        // and an SMS for MC-FZ1 mentions the 12 months, the new date and the order id.
        mockMvc.perform(post("/frozen/update/expiryDate").contentType(MediaType.APPLICATION_JSON).content(
                "[{\"id\":\"FZ1\",\"expiryDate\":\"2032-01-01\",\"orderId\":\"ORD-FZ1\",\"operator\":\"张\",\"medicalCardNumber\":\"MC-FZ1\",\"renewNumber\":\"12\"}]"));
        mockMvc.perform(get("/frozen/get/orderId").param("orderId", "ORD-FZ1"))
                .andExpect(jsonPath("$.data[*].requestType").value(contains("续费")))
                .andExpect(jsonPath("$.data[0].expiryDate").value("2032-01-01"));
        assertThat(new RestTemplate().getForObject("http://127.0.0.1:18082/sms/messages?patcod=MC-FZ1", String.class))
                .contains("已续费12个月,延期至2032-01-01", "orderId=ORD-FZ1");

        // The discard request carries only id, type, operator and date. It changes FZ2's stored
        // request_type and is published with status 废弃.
        ReflectionTestUtils.setField(service, "isPushToMq", true);
        try (TopicSubscriber frozen = new TopicSubscriber("FROZEN-DATA-TOPIC")) {
            receive("[{\"id\":\"FZ2\",\"requestType\":\"废弃\",\"operator\":\"李\",\"operateDate\":\"2030-06-01\"}]");
            assertThat(frozen.next(10000)).contains("\"id\":\"FZ2\"", "\"status\":\"废弃\"");
        } finally {
            ReflectionTestUtils.setField(service, "isPushToMq", false);
        }
        assertThat(jdbcTemplate.queryForObject("SELECT request_type FROM frozen_info WHERE id = 'FZ2'", String.class)).isEqualTo("废弃");

        // Sending FZ1 again with requestType 解冻 is accepted with code 200 rather than refused as a
        // repeated id.
        receive("[" + sample("FZ1", "解冻", "冻胚", "L1", "2030-07-01") + "]").andExpect(jsonPath("$.code").value(200));
        mockMvc.perform(get("/frozen/get/tubeInfo").param("femaleNumber", FEMALE).param("maleNumber", MALE))
                .andExpect(jsonPath("$.data[?(@.type == '冻胚')].frozenNum").value(contains(2)));
    }

    @Test
    void aLookupWithBothNumbersBlankIsRefused() {
        // The controller throws ApiException, which MockMvc rethrows wrapped, so the check is on
        // the root cause rather than on a status code.
        assertThatThrownBy(() -> mockMvc.perform(get("/frozen/get/frozenData").param("type", "ALL")))
                .hasRootCauseInstanceOf(com.df.sic.common.exception.ApiException.class);
    }
}
