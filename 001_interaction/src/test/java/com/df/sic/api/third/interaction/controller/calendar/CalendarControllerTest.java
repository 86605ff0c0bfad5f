/*
 * Exercises the calendar, cycle, group and surgery endpoints and three Quartz jobs in a full
 * Spring context. It checks both the JSON responses and the rows left in the calendar and cycle
 * tables. The CalendarService bean is unwrapped from its proxy, and its private source settings
 * (hospital code, isview flag and the two access URLs) are overwritten per test with
 * ReflectionTestUtils, which switches where the get endpoints read from; an AfterEach hook
 * restores them. Tests that expect a published message open a TopicSubscriber before triggering
 * the work and read the next message with a timeout. Each test deletes its own ids or date ranges
 * first, because the database keeps rows between runs.
 */
package com.df.sic.api.third.interaction.controller.calendar;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.df.sic.api.third.interaction.TopicSubscriber;
import com.df.sic.api.third.interaction.service.calendar.CalendarService;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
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

/**
 * Calendar and cycle jobs against the database, the CCRM stand-in, the calendar stand-ins and the broker.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CalendarControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private CalendarService calendarService;
    @Autowired
    private Scheduler scheduler;

    /**
     * The fields must be written on the target bean, not on the Spring proxy, whose own fields are
     * not the ones the service reads. getTargetObject returns the unwrapped instance.
     */
    private Object service() {
        return AopTestUtils.getTargetObject(calendarService);
    }

    @AfterEach
    void defaultSources() {
        ReflectionTestUtils.setField(service(), "hospitalCode", "1000110");
        ReflectionTestUtils.setField(service(), "isview", false);
        ReflectionTestUtils.setField(service(), "accessOpuUrl", " ");
        ReflectionTestUtils.setField(service(), "accessEtUrl", " ");
    }

    private ResultActions postJson(String url, String body) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Builds one OPU object. Only the id, date, female document number and name vary. The cycle
     * number is the id prefixed with C, and the male number is the female one prefixed with M.
     */
    private static String opu(String id, String date, String female, String name) {
        return "{\"id\":\"" + id + "\",\"cycleNumber\":\"C" + id + "\",\"opuDate\":\"" + date + "\",\"femaleName\":\"" + name
                + "\",\"femaleDocumentsNumber\":\"" + female + "\",\"maleDocumentsNumber\":\"M" + female + "\"}";
    }

    @Test
    void receivedOpusAreReadByDateReplacedByCardsAndDateAndDeleted() throws Exception {
        // Removes leftovers in the test month so that the listings below contain only the rows
        // posted here.
        jdbcTemplate.update("DELETE FROM calendar_opu WHERE opu_date LIKE '2031-01-%'");
        postJson("/calendar/receive/opu", "[" + opu("T1", "2031-01-05", "F1", "甲") + "," + opu("T2", "2031-01-06", "F2", "乙") + "]")
                .andExpect(jsonPath("$.code").value(200));
        // Reading back by date range returns both received rows in the order T1, T2.
        mockMvc.perform(get("/calendar/get/opu").param("startDate", "2031-01-01").param("endDate", "2031-01-31"))
                .andExpect(jsonPath("$.data[*].id").value(org.hamcrest.Matchers.contains("T1", "T2")));

        // T3 has a new id but the same female number and date as T1, and afterwards only T2 and T3
        // remain. A received OPU therefore replaces an earlier one with matching cards and date,
        // whatever its id.
        postJson("/calendar/receive/opu", "[" + opu("T3", "2031-01-05", "F1", "甲二") + "]");
        assertThat(jdbcTemplate.queryForList("SELECT id FROM calendar_opu WHERE opu_date LIKE '2031-01-%' ORDER BY id", String.class))
                .containsExactly("T2", "T3");

        // The first delete reports success. Deleting the same id again, or deleting with no id at
        // all, answers code 400 in the body rather than an HTTP error.
        mockMvc.perform(post("/calendar/delete/opu").param("id", "T2")).andExpect(jsonPath("$.message").value("删除成功"));
        mockMvc.perform(post("/calendar/delete/opu").param("id", "T2")).andExpect(jsonPath("$.code").value(400));
        mockMvc.perform(post("/calendar/delete/opu")).andExpect(jsonPath("$.code").value(400));
        assertThat(jdbcTemplate.queryForList("SELECT id FROM calendar_opu WHERE opu_date LIKE '2031-01-%'", String.class))
                .containsExactly("T3");
    }

    @Test
    void aDuplicateIdStopsReceivingOpusButNotEtsOrIuis() throws Exception {
        // Clears the ids reused in all three tables so that each run starts without them.
        jdbcTemplate.update("DELETE FROM calendar_opu WHERE id IN ('D1', 'D2')");
        jdbcTemplate.update("DELETE FROM calendar_et WHERE id IN ('D1', 'D2')");
        jdbcTemplate.update("DELETE FROM calendar_iui WHERE id IN ('D1', 'D2')");
        // A repeated id in one OPU batch makes the request answer 400. The first D1 is still
        // stored, while D2, which comes after the duplicate, is not, so rows are written in order
        // until the failing one.
        postJson("/calendar/receive/opu", "[" + opu("D1", "2031-02-01", "F3", "丙") + "," + opu("D1", "2031-02-02", "F4", "丁")
                + "," + opu("D2", "2031-02-03", "F5", "戊") + "]").andExpect(jsonPath("$.code").value(400));
        assertThat(jdbcTemplate.queryForList("SELECT id FROM calendar_opu WHERE id IN ('D1', 'D2')", String.class)).containsExactly("D1");

        String ets = "[{\"id\":\"D1\",\"etDate\":\"2031-02-01\",\"femaleDocumentsNumber\":\"F3\"},"
                + "{\"id\":\"D1\",\"etDate\":\"2031-02-02\",\"femaleDocumentsNumber\":\"F4\"},"
                + "{\"id\":\"D2\",\"etDate\":\"2031-02-03\",\"femaleDocumentsNumber\":\"F5\"}]";
        // The same batch shape, repeated id included, succeeds for ETs and leaves one row each for
        // D1 and D2.
        postJson("/calendar/receive/et", ets).andExpect(jsonPath("$.code").value(200));
        assertThat(jdbcTemplate.queryForList("SELECT id FROM calendar_et WHERE id IN ('D1', 'D2') ORDER BY id", String.class))
                .containsExactly("D1", "D2");
        // IUIs reuse the ET JSON with the date field renamed and behave the same way.
        postJson("/calendar/receive/iui", ets.replace("etDate", "iuiDate")).andExpect(jsonPath("$.code").value(200));
        assertThat(jdbcTemplate.queryForList("SELECT id FROM calendar_iui WHERE id IN ('D1', 'D2') ORDER BY id", String.class))
                .containsExactly("D1", "D2");
    }

    @Test
    void getReadsTheGatewayWhenItsUrlIsSet() throws Exception {
        // Non-blank URLs make the OPU and ET get endpoints read from the gateway instead of the
        // local tables.
        ReflectionTestUtils.setField(service(), "accessOpuUrl", "http://127.0.0.1:18081/calendar/opu");
        ReflectionTestUtils.setField(service(), "accessEtUrl", "http://127.0.0.1:18081/calendar/et");
        // The gateway OPU comes back with a 32-character id alongside its cycle number GC01.
        mockMvc.perform(get("/calendar/get/opu").param("startDate", "2024-07-01").param("endDate", "2024-07-01"))
                .andExpect(jsonPath("$.data[*].cycleNumber").value(org.hamcrest.Matchers.contains("GC01")))
                .andExpect(jsonPath("$.data[0].id").value(org.hamcrest.Matchers.hasLength(32)));
        // etType filters the ET results. et yields only G3, while fet yields two rows typed fet
        // and thaw, so the fet filter also takes thaw entries.
        mockMvc.perform(get("/calendar/get/et").param("startDate", "2024-07-01").param("endDate", "2024-07-31").param("etType", "et"))
                .andExpect(jsonPath("$.data[*].id").value(org.hamcrest.Matchers.contains("G3")));
        mockMvc.perform(get("/calendar/get/et").param("startDate", "2024-07-01").param("endDate", "2024-07-31").param("etType", "fet"))
                .andExpect(jsonPath("$.data[*].etType").value(org.hamcrest.Matchers.contains("fet", "thaw")));
    }

    @Test
    void getReadsTheHospitalsProcessorWhenIsview() throws Exception {
        String today = LocalDate.now().toString();
        // With isview set, the OPUs and ETs for today come from the hospital's own processor
        // rather than the tables.
        ReflectionTestUtils.setField(service(), "isview", true);
        mockMvc.perform(get("/calendar/get/opu").param("startDate", today).param("endDate", today))
                .andExpect(jsonPath("$.data[*].femaleName").value(org.hamcrest.Matchers.contains("孙丽")));
        mockMvc.perform(get("/calendar/get/et").param("startDate", today).param("endDate", today))
                .andExpect(jsonPath("$.data[*].maleName").value(org.hamcrest.Matchers.contains("郑浩")));

        // With isview still on and a gateway URL set, both hospital codes get the same single OPU,
        // G2, for the later range.
        ReflectionTestUtils.setField(service(), "accessOpuUrl", "http://127.0.0.1:18081/calendar/opu");
        for (String code : new String[] {"1000145", "1000152"}) {
            ReflectionTestUtils.setField(service(), "hospitalCode", code);
            mockMvc.perform(get("/calendar/get/opu").param("startDate", "2024-07-02").param("endDate", "2024-07-31"))
                    .andExpect(jsonPath("$.data[*].id").value(org.hamcrest.Matchers.contains("G2")));
        }
    }

    @Test
    void getCalendarJobFillsTheTablesFromCcrmAndPublishesTheCycles() throws Exception {
        jdbcTemplate.update("DELETE FROM cycle_info WHERE cycle_no IN ('CYC2401', 'CYC2402', 'CYC2403')");
        // The subscriber is opened before the job is triggered so that a message published during
        // the run reaches it. try-with-resources closes it afterwards.
        try (TopicSubscriber periodic = new TopicSubscriber("PERIODIC-DATA-TOPIC")) {
            scheduler.triggerJob(JobKey.jobKey("GetCalendarJob", "DATA-CENTER"));
            // Waits up to 20 s for one message, which must carry all three cycle numbers.
            String message = periodic.next(20000);
            assertThat(message).contains("\"cycleNo\":\"CYC2401\"", "\"cycleNo\":\"CYC2402\"", "\"cycleNo\":\"CYC2403\"");
        }
        String today = LocalDate.now().toString();
        // OPU ids built by the job are the cycle number followed by the ISO date: one row for
        // today and one for tomorrow.
        assertThat(jdbcTemplate.queryForList("SELECT id FROM calendar_opu WHERE data_source = 'CCRM' ORDER BY id", String.class))
                .containsExactly("CYC2401" + today, "CYC2402" + LocalDate.now().plusDays(1));
        // The job leaves exactly one ET row from the source, typed et, and three cycles in
        // cycle_info.
        assertThat(jdbcTemplate.queryForList("SELECT et_type FROM calendar_et WHERE data_source = 'CCRM'", String.class)).containsExactly("et");
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM cycle_info WHERE cycle_no LIKE 'CYC240%'", Integer.class)).isEqualTo(3);
    }

    @Test
    void pushCalendarJobPublishesUnpushedRowsAndMarksThemPushed() throws Exception {
        jdbcTemplate.update("DELETE FROM calendar_opu WHERE id = 'P1'");
        // Marks every existing calendar row as pushed, so that P1, posted next, is the only
        // unpushed row and the next topic message concerns it.
        jdbcTemplate.update("UPDATE calendar_opu SET push_status = '1'");
        jdbcTemplate.update("UPDATE calendar_et SET push_status = '1'");
        jdbcTemplate.update("UPDATE calendar_iui SET push_status = '1'");
        postJson("/calendar/receive/opu", "[" + opu("P1", "2031-03-01", "F9", "己") + "]");
        try (TopicSubscriber calendar = new TopicSubscriber("CALENDAR-DATA-TOPIC")) {
            scheduler.triggerJob(JobKey.jobKey("PushCalendarJob", "DATA-CENTER"));
            assertThat(calendar.next(20000)).contains("\"id\":\"P1\"");
        }
        // Short pause before reading back the push_status that the job sets on P1 after
        // publishing.
        Thread.sleep(500);
        assertThat(jdbcTemplate.queryForObject("SELECT push_status FROM calendar_opu WHERE id = 'P1'", String.class)).isEqualTo("1");
    }

    @Test
    void compensateAndIuiReadResyncFromCcrm() throws Exception {
        // Deleting the synced IUI rows shows that a get for tomorrow fetches them again from the
        // source, returning CYC2403.
        jdbcTemplate.update("DELETE FROM calendar_iui WHERE data_source = 'CCRM'");
        String tomorrow = LocalDate.now().plusDays(1).toString();
        mockMvc.perform(get("/calendar/get/iui").param("startDate", tomorrow).param("endDate", tomorrow))
                .andExpect(jsonPath("$.data[*].cycleNumber").value(org.hamcrest.Matchers.hasItem("CYC2403")));
        jdbcTemplate.update("DELETE FROM calendar_opu WHERE data_source = 'CCRM'");
        // Compensation restores the two source OPU rows deleted just before.
        mockMvc.perform(get("/calendar/calendarJob/compensate")).andExpect(jsonPath("$.data").value(true));
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM calendar_opu WHERE data_source = 'CCRM'", Integer.class)).isEqualTo(2);
    }

    @Test
    void groupAndSurgeriesOfADayComeFromCcrm() throws Exception {
        // Groups for a date come back in order A then B. Surgeries for a date are addressed by a
        // path variable instead of a parameter.
        mockMvc.perform(get("/calendar/group").param("date", "2024-05-10"))
                .andExpect(jsonPath("$.data[*].patientGroup").value(org.hamcrest.Matchers.contains("A组", "B组")));
        mockMvc.perform(get("/surgery/2024-06-02"))
                .andExpect(jsonPath("$.data[*].surgeryName").value(org.hamcrest.Matchers.contains("取卵术")));
    }

    @Test
    void cyclesAreStoredUpdatedPublishedAndFoundByTheCouplesNumbers() throws Exception {
        // Clears the cycles the job test may have created as well as the test's own T-C1.
        jdbcTemplate.update("DELETE FROM cycle_info WHERE cycle_no IN ('CYC2401', 'CYC2402', 'CYC2403', 'T-C1')");
        try (TopicSubscriber periodic = new TopicSubscriber("PERIODIC-DATA-TOPIC")) {
            // Two entries with the same cycle number in one batch give a data count of 1, and the
            // published message carries the first entry's name.
            postJson("/cycle/saveCycle", "[{\"cycleNo\":\"T-C1\",\"femaleName\":\"甲\"},{\"cycleNo\":\"T-C1\",\"femaleName\":\"重复\"}]")
                    .andExpect(jsonPath("$.data").value(1));
            assertThat(periodic.next(10000)).contains("\"femaleName\":\"甲\"");
            // Saving the same cycle number again publishes a second message and updates the row in
            // place, so one row remains with the new name.
            postJson("/cycle/saveCycle", "[{\"cycleNo\":\"T-C1\",\"femaleName\":\"乙\"}]");
            assertThat(periodic.next(10000)).contains("\"femaleName\":\"乙\"");
        }
        List<Map<String, Object>> rows = jdbcTemplate.queryForList("SELECT female_name FROM cycle_info WHERE cycle_no = 'T-C1'");
        assertThat(rows).hasSize(1).first().satisfies(r -> assertThat(r.get("female_name")).isEqualTo("乙"));

        // INSERT IGNORE lets reruns pass when the id already exists. The record's type shows up as
        // the first printFilesTypes entry of CYC2401.
        jdbcTemplate.update("INSERT IGNORE INTO medical_record_print (id, cycle_number, medical_record_type) VALUES ('MRP-T1', 'CYC2401', '病程记录')");
        // Lookup by ID card number returns both cycles linked to it, in order.
        mockMvc.perform(get("/cycle/getCycle").param("idCardNumber", "110101199001011234"))
                .andExpect(jsonPath("$.data[*].cycleNo").value(org.hamcrest.Matchers.contains("CYC2401", "CYC2403")))
                .andExpect(jsonPath("$.data[0].printFilesTypes[0]").value("病程记录"));
        // Without the parameter the result is an empty list, not an error.
        mockMvc.perform(get("/cycle/getCycle")).andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void freshIuiAndRecoveryCyclesAreUpsertedAndPublished() throws Exception {
        jdbcTemplate.update("DELETE FROM fresh_cycle_info WHERE cycle_no = 'T-F1'");
        jdbcTemplate.update("DELETE FROM iui_cycle_info WHERE cycle_no = 'T-I1'");
        jdbcTemplate.update("DELETE FROM recovery_cycle_info WHERE cycle_no = 'T-R1'");
        try (TopicSubscriber periodic = new TopicSubscriber("PERIODIC-DATA-TOPIC")) {
            // Each save reports 1 and publishes a message tagged with its cycle kind. The second
            // fresh save with the same number updates the stored name.
            postJson("/freshCycle/saveFresh", "[{\"cycleNo\":\"T-F1\",\"femaleName\":\"甲\"}]").andExpect(jsonPath("$.data").value(1));
            assertThat(periodic.next(10000)).contains("\"tag\":\"新鲜周期\"");
            postJson("/freshCycle/saveFresh", "[{\"cycleNo\":\"T-F1\",\"femaleName\":\"乙\"}]");
            assertThat(periodic.next(10000)).contains("\"femaleName\":\"乙\"");
            postJson("/iuiCycle/saveIui", "[{\"cycleNo\":\"T-I1\"}]").andExpect(jsonPath("$.data").value(1));
            assertThat(periodic.next(10000)).contains("\"tag\":\"IUI周期\"");
            postJson("/recovery/saveRec", "[{\"cycleNo\":\"T-R1\"}]").andExpect(jsonPath("$.data").value(1));
            assertThat(periodic.next(10000)).contains("\"tag\":\"复苏周期\"");
            // An empty list is accepted and reports 0. No message is awaited for it.
            postJson("/recovery/saveRec", "[]").andExpect(jsonPath("$.data").value(0));
        }
        assertThat(jdbcTemplate.queryForObject("SELECT female_name FROM fresh_cycle_info WHERE cycle_no = 'T-F1'", String.class)).isEqualTo("乙");
    }
}
