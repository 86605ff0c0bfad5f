/*
 * Drives the statistics endpoints end to end through MockMvc in a full Spring context and checks
 * the rows written into statis_value. Each test first runs importConfiguration, which parses the
 * workbooks and then executes tables.sql, so configuration and source tables exist before any
 * computation request. Single ungrouped values are read through the value helper, while group
 * breakdowns, the stored per-value SQL and the export script are checked with direct JdbcTemplate
 * queries. The job test triggers the Quartz job and polls the table afterwards, because the job
 * runs on another thread.
 */
package com.df.sic.api.third.interaction.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.YearMonth;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The statistics engine: the configuration workbooks in src/test/resources/statis, the CCRM stand-in tables and the
 * report engine stand-in.
 */
@SpringBootTest
@AutoConfigureMockMvc
class StatisControllerTest {

    /**
     * Directory holding the workbooks and tables.sql. It is made absolute so that the path sent to
     * the parse endpoint and the one read by Files.readString name the same place.
     */
    private static final Path CONFIG = Path.of("src/test/resources/statis").toAbsolutePath();

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private Scheduler scheduler;

    /**
     * Returns the ResultActions so that callers can add expectations. Callers that ignore it rely
     * only on what the request writes to statis_value.
     */
    private ResultActions execute(String body) throws Exception {
        return mockMvc.perform(post("/statis/executeStatisTask").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private void importConfiguration() throws Exception {
        // The parse response is not checked. A failed import shows up later as missing rows or
        // values.
        mockMvc.perform(get("/statis/parseStatisExcel").param("path", CONFIG.toString()));
        // Splits on a semicolon followed by optional whitespace and a newline, so a semicolon
        // inside a line stays in its statement. Java drops trailing empty pieces, and pieces that
        // are only whitespace are skipped below.
        for (String statement : Files.readString(CONFIG.resolve("tables.sql")).split(";\\s*\n")) {
            if (!statement.isBlank()) {
                jdbcTemplate.update(statement);
            }
        }
    }

    /**
     * queryForObject throws when no row or more than one row matches, so each call also proves
     * that exactly one ungrouped row exists for that item, month key, category and condition.
     */
    private String value(String item, String month, String category, String condition) {
        return jdbcTemplate.queryForObject("SELECT calcu_value FROM statis_value WHERE item_code = ? AND calcu_month = ? AND category = ?"
                + " AND demand_condition = ? AND groupinfo_code IS NULL", String.class, item, month, category, condition);
    }

    @Test
    void theWorkbooksLoadAndTheItemsAreCountedByConditionGroupAndTime() throws Exception {
        importConfiguration();
        // The imported expression keeps both ratio terms, separated by a semicolon, in a single
        // column.
        assertThat(jdbcTemplate.queryForObject("SELECT expression FROM statis_expression WHERE code = 'E0001'", String.class))
                .isEqualTo("P0002/P0001;P0002/P0001");
        // Clears values left from earlier runs so that the counts below come only from this
        // request.
        jdbcTemplate.update("DELETE FROM statis_value");
        // Start and end are sent in reverse order. The range key checked below still reads January
        // to March, so the service orders the bounds itself.
        execute("{\"systemName\":\"CCRM\",\"startTime\":\"2024-03\",\"endTime\":\"2024-01\"}").andExpect(jsonPath("$.data").value(true));

        // Three kinds of month key appear: a single month, a range joined by &, and a year. For
        // P0001, January alone counts 3 while the January–March range counts 6, and the AIH
        // category is stored under the year key.
        assertThat(value("P0001", "2024-01", "FRESHCYCLE", "")).isEqualTo("3");
        assertThat(value("P0001", "2024-01&2024-03", "FRESHCYCLE", "")).isEqualTo("6");
        assertThat(value("P0001", "2024", "AIH", "")).isEqualTo("2");
        // the condition of each table by its position, a demand condition, HEJI conditions joined by OR, a joined table
        assertThat(value("P0002", "2024-01&2024-03", "FSZQB", "")).isEqualTo("2");
        // Condition C0001 cuts the P0001 range count from 6 to 3, while the combined C0003_C0004
        // condition keeps all 6.
        assertThat(value("P0001", "2024-01&2024-03", "FRESHCYCLE", "C0001")).isEqualTo("3");
        assertThat(value("P0001", "2024-01&2024-03", "FRESHCYCLE", "C0003_C0004")).isEqualTo("6");
        assertThat(value("P0003", "2024-01&2024-03", "FRESHCYCLE", "")).isEqualTo("4");
        // the group breakdown by the joined table's column is stored
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM statis_value WHERE item_code = 'P0001' AND groupinfo_code = 'G0001'"
                + " AND calcu_month = '2024-01&2024-03'", Integer.class)).isPositive();

        // each stored single query gives the value that the merged CASE WHEN query stored
        JdbcTemplate ccrm = new JdbcTemplate(new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:3306/ccrm", "dfsic", "dfsic"));
        // Only ungrouped rows for the January and January–March keys are checked. Each stored
        // `sql` text is run on the source database, and its count, turned into a string, must
        // equal the stored calcu_value.
        for (Map<String, Object> row : jdbcTemplate.queryForList("SELECT `sql`, calcu_value FROM statis_value WHERE groupinfo_code IS NULL"
                + " AND calcu_month IN ('2024-01', '2024-01&2024-03')")) {
            assertThat(String.valueOf(ccrm.queryForObject((String) row.get("sql"), Long.class))).isEqualTo(row.get("calcu_value"));
        }
    }

    @Test
    void theReportShowsTheStoredValuesAndAReportWithoutValuesFails() throws Exception {
        importConfiguration();
        // Computes with the QUARTER time type first. Only the report content that depends on this
        // run is checked, not the response itself.
        execute("{\"systemName\":\"CCRM\",\"startTime\":\"2024-01\",\"endTime\":\"2024-03\",\"timeType\":\"QUARTER\"}");
        String body = "{\"systemName\":\"CCRM\",\"templateId\":\"cycle-report\",\"startTime\":\"%s\",\"endTime\":\"%s\"}";
        String html = mockMvc.perform(post("/statis/getReportValue").contentType(MediaType.APPLICATION_JSON)
                .content(String.format(body, "2024-01", "2024-03"))).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // The rendered HTML must show the two item rows with the values 6 and 4.
        assertThat(html).contains("<tr><th>新鲜周期数</th><td>6</td></tr>", "<tr><th>本地患者新鲜周期数</th><td>4</td></tr>");
        // For a range with no computed values the endpoint throws instead of returning an error
        // body. MockMvc rethrows, and the root cause carries the service's message.
        assertThatThrownBy(() -> mockMvc.perform(post("/statis/getReportValue").contentType(MediaType.APPLICATION_JSON)
                .content(String.format(body, "2019-01", "2019-03")))).hasRootCauseMessage("未获取到统计结果，请联系管理员！");
    }

    @Test
    void theConfigurationExportsAsAScriptThatRestoresIt() throws Exception {
        importConfiguration();
        String script = mockMvc.perform(get("/statis/exportConfigData")).andReturn().getResponse().getContentAsString();
        // Snapshot of the conditions taken before the exported script is replayed, for comparison
        // afterwards.
        List<Map<String, Object>> before = jdbcTemplate.queryForList("SELECT code, `condition`, table_name FROM statis_condition ORDER BY code");
        // Splits on a semicolon plus newline and strips a final semicolon left on the last piece,
        // so each update runs exactly one statement.
        for (String statement : script.split(";\n")) {
            jdbcTemplate.update(statement.replaceAll(";$", ""));
        }
        // The script begins by emptying statis_item, so replaying it replaces the configuration
        // rather than adding to it. After the replay the conditions equal the snapshot and exactly
        // three items exist.
        assertThat(script).startsWith("DELETE FROM statis_item;");
        assertThat(jdbcTemplate.queryForList("SELECT code, `condition`, table_name FROM statis_condition ORDER BY code")).isEqualTo(before);
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM statis_item", Integer.class)).isEqualTo(3);
    }

    @Test
    void theJobComputesThreeYearsFirstAndTheCurrentMonthLater() throws Exception {
        importConfiguration();
        jdbcTemplate.update("DELETE FROM statis_value");
        // triggerJob returns at once, and the job runs asynchronously.
        scheduler.triggerJob(JobKey.jobKey("SystemDataStatisJob", "DATA-CENTER"));
        String thisMonth = YearMonth.now().toString();
        String threeYearsBack = YearMonth.now().minusYears(3).withMonth(1).toString();
        // Polls every 100 ms, up to 600 times (about 60 s), until a value keyed by the current
        // year appears. On timeout the loop just ends and the count assertion below fails.
        for (int i = 0; i < 600 && jdbcTemplate.queryForObject("SELECT COUNT(*) FROM statis_value WHERE calcu_month = ?", Integer.class,
                String.valueOf(YearMonth.now().getYear())) == 0; i++) {
            Thread.sleep(100);
        }
        // Counts single months inclusively from January three years back to this month. With May
        // as the current month that is three full years plus five months: 36 + 5 = 41 keys.
        long months = java.time.temporal.ChronoUnit.MONTHS.between(YearMonth.parse(threeYearsBack), YearMonth.now()) + 1;
        // LENGTH = 7 keeps only yyyy-MM keys, leaving out year keys and range keys.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(DISTINCT calcu_month) FROM statis_value WHERE LENGTH(calcu_month) = 7",
                Long.class)).isEqualTo(months);

        // Keeps only the oldest month, so the second run shows which months the job fills when
        // earlier data already exists.
        jdbcTemplate.update("DELETE FROM statis_value WHERE calcu_month <> ?", threeYearsBack);
        scheduler.triggerJob(JobKey.jobKey("SystemDataStatisJob", "DATA-CENTER"));
        for (int i = 0; i < 300 && jdbcTemplate.queryForObject("SELECT COUNT(*) FROM statis_value WHERE calcu_month = ?", Integer.class, thisMonth) == 0; i++) {
            Thread.sleep(100);
        }
        // After the second run only the kept oldest month and the current month are present. With
        // values present, the job computes just the current month rather than the full three
        // years.
        assertThat(jdbcTemplate.queryForList("SELECT DISTINCT calcu_month FROM statis_value WHERE LENGTH(calcu_month) = 7 ORDER BY calcu_month",
                String.class)).containsExactly(threeYearsBack, thisMonth);
    }
}
