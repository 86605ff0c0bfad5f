/*
 * Integration tests that boot the full Spring context against live MariaDB, Redis, ActiveMQ and
 * configuration-server hosts. The first test checks that QuartzTask.run schedules every
 * schedule_task row in group DATA-CENTER whose job class loads, skipping rows whose class is
 * missing and rows in other groups. The second reads interface configs through NacosConfigService
 * and checks that the CALENDAR entry carries a typed DbInfo. The third posts to /patient/push and
 * reads sys_log to confirm a status "0" row after a success and a status "1" row holding the
 * database error after a failing insert.
 */
package com.df.sic.api.third.interaction;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.df.sic.api.third.interaction.mapper.ScheduleTaskMapper;
import com.df.sic.api.third.interaction.service.NacosConfigService;
import com.df.sic.api.third.interaction.task.QuartzTask;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.impl.matchers.GroupMatcher;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Runs against the hosts that stubs/start.sh brings up (MariaDB, Redis, ActiveMQ, the Nacos stand-in).
 */
@SpringBootTest
@AutoConfigureMockMvc
class DataCenterApplicationTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private QuartzTask quartzTask;
    @Autowired
    private Scheduler scheduler;
    @Autowired
    private ScheduleTaskMapper scheduleTaskMapper;
    @Autowired
    private NacosConfigService nacosConfigService;

    @Test
    void quartzTaskSchedulesDataCenterRowsAndSkipsClassesThatDoNotLoad() throws Exception {
        // INSERT IGNORE makes MariaDB skip rows that would break a key instead of failing. Two
        // rows exercise the two filters: a DATA-CENTER row whose class cannot load, and a row with
        // a loadable class in group OTHER.
        jdbcTemplate.update("INSERT IGNORE INTO schedule_task (job_name, job_group, job_class, cron_expression, is_start_now)"
                + " VALUES ('MissingJob', 'DATA-CENTER', 'com.df.sic.NoSuchJob', '0 0 4 * * ?', '1'),"
                + " ('OtherGroupJob', 'OTHER', 'com.df.sic.api.third.interaction.common.config.quartz.job.OperationRecordJob', '0 0 4 * * ?', '1')");
        // Clearing the scheduler removes the jobs registered at startup, so the job keys compared
        // below come only from this run.
        scheduler.clear();
        try {
            quartzTask.run(null);
        } finally {
            // Removes the test rows even when run throws, so that reruns and other tests see the
            // table as it was.
            jdbcTemplate.update("DELETE FROM schedule_task WHERE job_name IN ('MissingJob', 'OtherGroupJob')");
        }

        // The expected set is computed from the same table rather than hard-coded: the names of
        // DATA-CENTER rows whose job class is on the test classpath.
        Set<String> loadable = scheduleTaskMapper.selectList(null).stream()
                .filter(task -> "DATA-CENTER".equals(task.getJobGroup()) && loads(task.getJobClass()))
                .map(task -> task.getJobName()).collect(Collectors.toSet());
        Set<String> scheduled = scheduler.getJobKeys(GroupMatcher.jobGroupEquals("DATA-CENTER")).stream()
                .map(JobKey::getName).collect(Collectors.toSet());
        // Requiring a known job keeps the equality check below from passing trivially on two empty
        // sets.
        assertThat(loadable).contains("OperationRecordJob");
        assertThat(scheduled).isEqualTo(loadable).doesNotContain("MissingJob");
        // The OTHER row's class does load, so an empty result shows that the group filter excluded
        // it, not a failed class load.
        assertThat(scheduler.getJobKeys(GroupMatcher.jobGroupEquals("OTHER"))).isEmpty();
        assertThat(scheduler.isStarted()).isTrue();
    }

    /**
     * True when the test's class loader finds the class. Class.forName also initializes the class
     * as a side effect.
     */
    private static boolean loads(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    void nacosConfigServiceLoadsTypedInterfaceConfigsFromTheStandIn() {
        // toMap throws IllegalStateException if two configs share a type, so a duplicate type
        // fails the test here.
        Map<String, InterfaceConfig> byType = nacosConfigService.getInterfaceConfigs().stream()
                .collect(Collectors.toMap(InterfaceConfig::getType, c -> c));
        // A missing CALENDAR entry or an empty DbInfo list fails here with an exception rather
        // than with an assertion message.
        DbInfo db = byType.get("CALENDAR").getDbInfo().get(0);
        assertThat(db).isInstanceOf(DbInfo.class);
        assertThat(db.getJdbcUrl()).startsWith("jdbc:mariadb://127.0.0.1");
        assertThat(db.getSql()).contains("{STARTTIME}");
    }

    @Test
    void sysLogAspectStoresARowForEachCallAndTheErrorWhenItThrows() throws Exception {
        // A number unique to this run lets the queries below find exactly this test's sys_log rows
        // through a LIKE on the stored params.
        String number = "SYSLOG" + System.nanoTime();
        mockMvc.perform(post("/patient/push").contentType(MediaType.APPLICATION_JSON)
                .content("{\"credentialNumber\":\"" + number + "\",\"patientName\":\"test\"}"))
                .andExpect(status().isOk());
        Map<String, Object> ok = jdbcTemplate.queryForMap(
                "SELECT * FROM sys_log WHERE params LIKE ? ORDER BY id DESC LIMIT 1", "%" + number + "%");
        // Expects the success status "0" set by SysLogUtil.initEntity, plus this endpoint's title,
        // service id and URI.
        assertThat(ok).containsEntry("title", "基本信息接收").containsEntry("status", "0")
                .containsEntry("service_id", "data_center").containsEntry("request_uri", "/patient/push");

        // a credential number longer than its column makes the insert throw
        String tooLong = number + "X".repeat(80);
        try {
            mockMvc.perform(post("/patient/push").contentType(MediaType.APPLICATION_JSON)
                    .content("{\"credentialNumber\":\"" + tooLong + "\"}"));
        } catch (Exception expected) {
            // the exception reaches the servlet after the aspect has logged it
        }
        // The LIKE pattern includes the appended X's, so it cannot match the earlier success row,
        // whose params lack them.
        Map<String, Object> failed = jdbcTemplate.queryForMap(
                "SELECT * FROM sys_log WHERE params LIKE ? ORDER BY id DESC LIMIT 1", "%" + tooLong + "%");
        assertThat(failed).containsEntry("status", "1");
        // "Data too long" is MariaDB's error text for a value exceeding its column, which shows
        // that the exception message itself is what gets stored.
        assertThat((String) failed.get("exception")).contains("Data too long");
    }
}
