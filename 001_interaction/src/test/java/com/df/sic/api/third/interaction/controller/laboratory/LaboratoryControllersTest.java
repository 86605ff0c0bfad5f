/*
 * Covers the laboratory-side endpoints through MockMvc and checks both their JSON envelopes and,
 * for scheduled jobs, the rows left in the database. Most tests key their data on a nanoTime-based
 * value, so filtered queries see only the current run's rows. Together the tests pin down the
 * rules of each receive endpoint: which ones replace earlier data for the same cycle or source,
 * and which add or update rows. The clean-up test seeds old and current rows directly with MySQL
 * date functions, triggers two Quartz jobs by key, and then expects only the old rows to be gone.
 */
package com.df.sic.api.third.interaction.controller.laboratory;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Laboratory, liquid nitrogen, embryo, culture, operation record, pass-back, appointment and identity callback jobs,
 * and the two clean-up jobs, against the database.
 */
@SpringBootTest
@AutoConfigureMockMvc
class LaboratoryControllersTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private Scheduler scheduler;

    private ResultActions postJson(String url, String body) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void liquidNitrogenReadingsAreStoredAndReadByTime() throws Exception {
        // A unique tank name lets the later filter pick out just these two readings.
        String tank = "T" + System.nanoTime();
        postJson("/liquid/save/tankData", "[{\"deviceName\":\"" + tank + "\",\"level\":\"80\"},{\"deviceName\":\"" + tank + "\",\"level\":\"79\"}]")
                .andExpect(jsonPath("$.data").value(2));
        // An empty list is refused with code 400 in the body.
        postJson("/liquid/save/tankData", "[]").andExpect(jsonPath("$.code").value(400));
        // withNano(0) drops the fraction of a second, and replacing T with a space gives the
        // "yyyy-MM-dd HH:mm:ss" form used for the other bounds.
        String now = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        // Both readings were stored moments ago, so a range from today's midnight to now returns
        // them in insertion order.
        mockMvc.perform(get("/liquid/get/liquidInfo").param("beginTime", LocalDate.now() + " 00:00:00").param("endTime", now))
                .andExpect(jsonPath("$.data[?(@.deviceName == '" + tank + "')].level").value(contains("80", "79")));
        // This request, with a date-only beginTime and no endTime, is answered with code 400.
        mockMvc.perform(get("/liquid/get/liquidInfo").param("beginTime", "2030-01-01")).andExpect(jsonPath("$.code").value(400));
    }

    @Test
    void laboratoryMonitoringAndConsumablesAreStoredAndRead() throws Exception {
        String device = "D" + System.nanoTime();
        postJson("/laboratory/save/equipmentData", "{\"monitoringEquipmentDataList\":[{\"deviceNumber\":\"" + device
                + "\",\"temperature\":\"37.0\",\"recordDate\":\"2030-03-01 08:00:00\"},{\"deviceNumber\":\"" + device
                + "\",\"temperature\":\"37.2\",\"recordDate\":\"2030-03-01 09:00:00\"}]}").andExpect(jsonPath("$.data").value(2));
        // Starting at 08:30 excludes the 08:00 reading and leaves only 37.2.
        mockMvc.perform(get("/laboratory/get/equipmentData").param("beginTime", "2030-03-01 08:30:00").param("endTime", "2030-03-01 23:59:59"))
                .andExpect(jsonPath("$.data[?(@.deviceNumber == '" + device + "')].temperature").value(contains("37.2")));
        // No time is sent with the alarm and abnormal entries, yet a query over today finds them,
        // so they are stamped when stored.
        String today = LocalDate.now().toString();
        postJson("/laboratory/save/alarmInfo", "{\"monitoringAlarmInfoList\":[{\"deviceNumber\":\"" + device + "\",\"content\":\"CO2高\"}]}");
        postJson("/laboratory/save/abnormalInfo", "{\"monitoringAbnormalInfList\":[{\"deviceNumber\":\"" + device + "\",\"content\":\"断电\"}]}");
        mockMvc.perform(get("/laboratory/get/alarmInfo").param("beginTime", today).param("endTime", today + " 23:59:59"))
                .andExpect(jsonPath("$.data[?(@.deviceNumber == '" + device + "')].content").value(contains("CO2高")));
        mockMvc.perform(get("/laboratory/get/abnormalInfo").param("beginTime", today).param("endTime", today + " 23:59:59"))
                .andExpect(jsonPath("$.data[?(@.deviceNumber == '" + device + "')].content").value(contains("断电")));

        // The unique device string is reused as the category, so the lookups by category see only
        // these two consumables.
        postJson("/laboratory/save/consumablesRecord", "[{\"category\":\"" + device + "\",\"name\":\"培养液\",\"batchNumber\":\"B1\"},"
                + "{\"category\":\"" + device + "\",\"name\":\"培养皿\",\"batchNumber\":\"B2\"}]").andExpect(jsonPath("$.data").value(2));
        // Filtering by name as well narrows the result to the one batch, B2.
        mockMvc.perform(get("/laboratory/get/batchNumber").param("category", device).param("consumableName", "培养皿"))
                .andExpect(jsonPath("$.data").value(contains("B2")));
        mockMvc.perform(get("/laboratory/get/consumableNames").param("category", device))
                .andExpect(jsonPath("$.data").value(contains("培养液", "培养皿")));
        // An end before the start raises an exception with this message, which MockMvc rethrows;
        // the assertion matches the root cause's message.
        assertThatThrownBy(() -> mockMvc.perform(get("/laboratory/get/batchNumber").param("startTime", "2030-02-01").param("endTime", "2030-01-01")))
                .hasRootCauseMessage("查询实验室耗材记录批号,结束时间不得在开始时间之前!");
    }

    @Test
    void embryosAndOperationRecordsAreReplacedOnReceive() throws Exception {
        String cycle = "E" + System.nanoTime();
        String embryo = "{\"cycleNum\":\"" + cycle + "\",\"embryoSerialNo\":\"%s\",\"embryoResult\":\"移植\"}";
        // The first post stores serials 1 and 2 for the cycle.
        postJson("/embryo/receive/embryoData", "[" + String.format(embryo, "1") + "," + String.format(embryo, "2") + "]")
                .andExpect(jsonPath("$.code").value(200));
        postJson("/embryo/receive/embryoData", "[" + String.format(embryo, "3") + "]");
        // The second post replaced the cycle's earlier embryos, so only serial 3 is read back.
        mockMvc.perform(get("/embryo/get/embryoData").param("cycleNum", cycle).param("embryoResult", "移植"))
                .andExpect(jsonPath("$.data[*].embryoSerialNo").value(contains("3")));

        // Records for the same cycle and operation date replace one another: the second 2030-01-01
        // post replaces the first, while 2030-01-02 adds a row.
        String record = "{\"cycleNumber\":\"" + cycle + "\",\"operationType\":\"OPU\",\"operationDate\":\"2030-01-01\",\"receiveContent\":\"%s\"}";
        postJson("/operationRecord/receive", String.format(record, "第一次")).andExpect(jsonPath("$.code").value(200));
        postJson("/operationRecord/receive", String.format(record, "第二次"));
        postJson("/operationRecord/receive", String.format(record, "另一天").replace("2030-01-01", "2030-01-02"));
        mockMvc.perform(get("/operationRecord/get").param("cycleNumber", cycle))
                .andExpect(jsonPath("$.data[*].receiveContent").value(contains("第二次", "另一天")));
    }

    @Test
    void cultureSummariesAreReplacedByCycle() throws Exception {
        String cycle = "S" + System.nanoTime();
        // A second summary for the same cycleNo replaces the first, so only egg 12 is read back.
        postJson("/embryoCulture/receiveSummary", "[{\"cycleNo\":\"" + cycle + "\",\"egg\":\"10\"}]").andExpect(jsonPath("$.code").value(200));
        postJson("/embryoCulture/receiveSummary", "[{\"cycleNo\":\"" + cycle + "\",\"egg\":\"12\"}]");
        mockMvc.perform(get("/embryoCulture/getSummaryByCycleNo").param("cycleNo", cycle)).andExpect(jsonPath("$.data[*].egg").value(contains("12")));
    }

    @Test
    void passBackIsInsertedThenUpdated() throws Exception {
        String cycle = "P" + System.nanoTime();
        // Repeating the same cycle and eventDate still answers 200. The read-back shows one row
        // per date, so the repeat updated the row instead of adding one.
        postJson("/passback/receive", "{\"cycleNo\":\"" + cycle + "\",\"eventDate\":\"2030-01-01\"}").andExpect(jsonPath("$.code").value(200));
        postJson("/passback/receive", "{\"cycleNo\":\"" + cycle + "\",\"eventDate\":\"2030-01-01\"}").andExpect(jsonPath("$.code").value(200));
        postJson("/passback/receive", "{\"cycleNo\":\"" + cycle + "\",\"eventDate\":\"2030-01-02\"}");
        mockMvc.perform(get("/passback/get").param("cycleNo", cycle)).andExpect(jsonPath("$.data[*].eventDate").value(contains("2030-01-01", "2030-01-02")));
    }

    @Test
    void onlyCcrmAndSivfAppointmentsReplaceTheirSource() throws Exception {
        // A successful accept reports 204 as the body code.
        postJson("/sivf/accept", "[{\"source\":\"ccrm\",\"idNumber\":\"A1\",\"reservationDate\":\"2030-04-01\"},{\"source\":\"ccrm\",\"idNumber\":\"A2\",\"reservationDate\":\"2030-04-02\"}]")
                .andExpect(jsonPath("$.code").value(204));
        // Each ccrm post replaces all earlier ccrm appointments, so A1 and A2 are gone. The A4
        // entry from another source is not among the April results either.
        postJson("/sivf/accept", "[{\"source\":\"ccrm\",\"idNumber\":\"A3\",\"reservationDate\":\"2030-04-03\"}]");
        postJson("/sivf/accept", "[{\"source\":\"other\",\"idNumber\":\"A4\",\"reservationDate\":\"2030-04-04\"}]");
        // An empty list is refused with 400.
        postJson("/sivf/accept", "[]").andExpect(jsonPath("$.code").value(400));
        mockMvc.perform(get("/sivf/appointInfo").param("startDate", "2030-04-01").param("endDate", "2030-04-30"))
                .andExpect(jsonPath("$.data[*].idNumber").value(contains("A3")));
        // Moves A3 to 2030-04-20, which the one-day range then finds.
        postJson("/sivf/updateAppoint", "{\"data\":[{\"idNumber\":\"A3\",\"reservationDate\":\"2030-04-20\"}]}").andExpect(jsonPath("$.code").value(204));
        mockMvc.perform(get("/sivf/appointInfo").param("startDate", "2030-04-20").param("endDate", "2030-04-20"))
                .andExpect(jsonPath("$.data[*].idNumber").value(contains("A3")));
    }

    @Test
    void identityCallbacksAreStoredAndTheAuthorisedIdentityRead() throws Exception {
        // retCode 0 is the success answer. The id number is stored inside id_info, hence the LIKE
        // match when counting rows.
        mockMvc.perform(post("/bigWhite/callbacks").contentType(MediaType.APPLICATION_JSON)
                .content("{\"idInfo\":{\"fullName\":\"王芳\",\"idNum\":\"110101199001011234\"},\"deviceInfo\":{\"deviceNumber\":\"BW1\"}}"))
                .andExpect(jsonPath("$.retCode").value(0));
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM callback_info WHERE id_info LIKE '%110101199001011234%'", Integer.class))
                .isPositive();
        // The identity returned here is not the one posted above, so the assertion does not depend
        // on this test's callback.
        mockMvc.perform(get("/bigWhite/authData")).andExpect(jsonPath("$.data.fullName").value("赵敏"))
                .andExpect(jsonPath("$.data.idNum").value("310101199203033456"));
    }

    @Test
    void theCleanUpJobsRemoveOnlyOldRows() throws Exception {
        // Removes only the current marker rows left by earlier runs, since the jobs delete the old
        // ones; containsExactly then sees exactly one row per table.
        jdbcTemplate.update("DELETE FROM operation_record WHERE cycle_number IN ('OLD', 'NEW')");
        jdbcTemplate.update("DELETE FROM patient_verificate WHERE id_card = 'new-face'");
        jdbcTemplate.update("DELETE FROM sys_log WHERE title = 'new-log'");
        jdbcTemplate.update("DELETE FROM mq_msg_record WHERE message_id = 'new-mq'");
        jdbcTemplate.update("DELETE FROM embryo_image WHERE cycle_num = 'new-embryo'");
        jdbcTemplate.update("DELETE FROM laboratory_monitoring_alarm_info WHERE device_number = 'new-alarm'");
        // Each table gets one row past its retention age and one current row. The ages are two
        // months for operation records, MQ records, face verifications and alarms, eight days for
        // logs and four weeks for embryo images, each chosen to fall on the far side of that job's
        // cut-off.
        jdbcTemplate.update("INSERT INTO operation_record (id, cycle_number, crt_time) VALUES ('OLD1', 'OLD', NOW() - INTERVAL 2 MONTH), ('NEW1', 'NEW', NOW())");
        jdbcTemplate.update("INSERT INTO sys_log (title, operate_time) VALUES ('old-log', NOW() - INTERVAL 8 DAY), ('new-log', NOW())");
        jdbcTemplate.update("INSERT INTO mq_msg_record (message_id, create_time) VALUES ('old-mq', NOW() - INTERVAL 2 MONTH), ('new-mq', NOW())");
        // The times for patient_verificate and the alarm table are written as "yyyy-MM-dd
        // HH:mm:ss" strings through DATE_FORMAT.
        jdbcTemplate.update("INSERT INTO patient_verificate (id_card, crt_time) VALUES ('old-face', DATE_FORMAT(NOW() - INTERVAL 2 MONTH, '%Y-%m-%d %H:%i:%s')),"
                + " ('new-face', DATE_FORMAT(NOW(), '%Y-%m-%d %H:%i:%s'))");
        jdbcTemplate.update("INSERT INTO embryo_image (cycle_num, crt_time) VALUES ('old-embryo', NOW() - INTERVAL 4 WEEK), ('new-embryo', NOW())");
        jdbcTemplate.update("INSERT INTO laboratory_monitoring_alarm_info (device_number, insert_time) VALUES"
                + " ('old-alarm', DATE_FORMAT(NOW() - INTERVAL 2 MONTH, '%Y-%m-%d %H:%i:%s')), ('new-alarm', DATE_FORMAT(NOW(), '%Y-%m-%d %H:%i:%s'))");

        // triggerJob only starts the jobs on the scheduler's threads, so the fixed 3-second sleep
        // gives both time to finish before the checks run.
        scheduler.triggerJob(JobKey.jobKey("OperationRecordJob", "DATA-CENTER"));
        scheduler.triggerJob(JobKey.jobKey("DbCleanJob", "DATA-CENTER"));
        Thread.sleep(3000);

        assertThat(jdbcTemplate.queryForList("SELECT cycle_number FROM operation_record WHERE cycle_number IN ('OLD', 'NEW')", String.class))
                .containsExactly("NEW");
        assertThat(jdbcTemplate.queryForList("SELECT title FROM sys_log WHERE title IN ('old-log', 'new-log')", String.class)).containsExactly("new-log");
        assertThat(jdbcTemplate.queryForList("SELECT message_id FROM mq_msg_record WHERE message_id IN ('old-mq', 'new-mq')", String.class))
                .containsExactly("new-mq");
        assertThat(jdbcTemplate.queryForList("SELECT id_card FROM patient_verificate WHERE id_card IN ('old-face', 'new-face')", String.class))
                .containsExactly("new-face");
        assertThat(jdbcTemplate.queryForList("SELECT cycle_num FROM embryo_image WHERE cycle_num IN ('old-embryo', 'new-embryo')", String.class))
                .containsExactly("new-embryo");
        assertThat(jdbcTemplate.queryForList("SELECT device_number FROM laboratory_monitoring_alarm_info WHERE device_number IN ('old-alarm', 'new-alarm')",
                String.class)).containsExactly("new-alarm");
    }
}
