/*
 * Integration tests for the heat word endpoints and the rule-based data sort endpoint, driven
 * through MockMvc on the full context. One test takes a configuration through registration,
 * rejection of a duplicate, update, listing and delete. Another registers a drug-name feature and
 * triggers HeatWordCommonJob. It then polls until the config records a calculation time and
 * queries statistics with an empty keyword, full pinyin, pinyin initials, Chinese text, a full
 * Wubi code and a word that matches nothing. The last test posts rules and rows to
 * /util/sortDataByRules and checks which group each row lands in.
 */
package com.df.sic.api.third.interaction.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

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
 * Heat words (configuration, the counting job through Redis, pinyin and Wubi matching) and the data sort utility.
 */
@SpringBootTest
@AutoConfigureMockMvc
class HeatWordControllerTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private Scheduler scheduler;

    /**
     * Posts a JSON body; the callers then chain jsonPath expectations on the returned actions.
     */
    private ResultActions postJson(String url, String body) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void configurationsAreRegisteredOnceUpdatedAndDeleted() throws Exception {
        // nanoTime makes the feature unique per run, so registration never collides with rows left
        // by earlier runs.
        String feature = "f" + System.nanoTime();
        String config = "{\"systemName\":\"CCRM\",\"feature\":\"" + feature + "\",\"tableName\":\"DRGREC\",\"columnName\":\"DRGNAM\",\"calculatePeriod\":1}";
        // The first registration answers data 1, and the identical repeat is refused with code
        // 400.
        postJson("/heatWord/regist", config).andExpect(jsonPath("$.data").value(1));
        postJson("/heatWord/regist", config).andExpect(jsonPath("$.code").value(400));
        // The id is read from the table because registration answers only 1, not the new id.
        Integer id = jdbcTemplate.queryForObject("SELECT id FROM heat_word_config WHERE feature = ?", Integer.class, feature);
        // Sends just the id and the new period, changing calculatePeriod from 1 to 7.
        postJson("/heatWord/update", "{\"id\":" + id + ",\"calculatePeriod\":7}").andExpect(jsonPath("$.data").value(1));
        // The filter yields a list, so contains(7) also proves that the feature is listed exactly
        // once.
        mockMvc.perform(get("/heatWord/getall")).andExpect(jsonPath("$.data[?(@.feature == '" + feature + "')].calculatePeriod").value(contains(7)));
        mockMvc.perform(get("/heatWord/delete").param("id", String.valueOf(id))).andExpect(jsonPath("$.data").value(1));
        // After the delete, no listed config carries this feature.
        mockMvc.perform(get("/heatWord/getall")).andExpect(jsonPath("$.data[*].feature").value(not(hasItem(feature))));
    }

    @Test
    void theJobCountsTheWordsAndTheyAreFoundByPinyinAndWubi() throws Exception {
        String feature = "drug" + System.nanoTime();
        // The words asserted below are counted from the DRGNAM column of the CCRM database's
        // DRGREC table.
        postJson("/heatWord/regist", "{\"systemName\":\"CCRM\",\"feature\":\"" + feature
                + "\",\"hwType\":\"1\",\"tableName\":\"DRGREC\",\"columnName\":\"DRGNAM\",\"calculatePeriod\":1}");
        // Fires the job at once instead of waiting for its cron expression. It runs on a Quartz
        // worker thread, which is why the loop below polls.
        scheduler.triggerJob(JobKey.jobKey("HeatWordCommonJob", "DATA-CENTER"));
        // Polls every 100 ms for up to about 10 seconds until the job stamps last_calculate_time.
        // On timeout the loop ends, and the assertions below fail instead.
        for (int i = 0; i < 100 && jdbcTemplate.queryForObject("SELECT COUNT(*) FROM heat_word_config WHERE feature = ? AND last_calculate_time IS NOT NULL",
                Integer.class, feature) == 0; i++) {
            Thread.sleep(100);
        }
        String url = "/heatWord/statistics";
        // An empty keyword returns counted words, with 甘草 expected first and counted 3 times.
        mockMvc.perform(get(url).param("systemName", "CCRM").param("feature", feature).param("keyWord", ""))
                .andExpect(jsonPath("$.data[0].heatName").value("甘草"))
                .andExpect(jsonPath("$.data[0].heatCount").value(3));
        // A full pinyin spelling matches exactly one word; contains rejects any extra match.
        mockMvc.perform(get(url).param("systemName", "CCRM").param("feature", feature).param("keyWord", "huangqi"))
                .andExpect(jsonPath("$.data[*].heatName").value(contains("黄芪")));
        // Pinyin initials: "dg" matches 当归 and nothing else.
        mockMvc.perform(get(url).param("systemName", "CCRM").param("feature", feature).param("keyWord", "dg"))
                .andExpect(jsonPath("$.data[*].heatName").value(contains("当归")));
        // Wubi: 甘草 is AFD AJJ in full, AA by first letters
        mockMvc.perform(get(url).param("systemName", "CCRM").param("feature", feature).param("keyWord", "甘"))
                .andExpect(jsonPath("$.data[*].heatName").value(hasItem("甘草")));
        // The full Wubi codes joined without spaces match 甘草 alone.
        mockMvc.perform(get(url).param("systemName", "CCRM").param("feature", feature).param("keyWord", "AFDAJJ"))
                .andExpect(jsonPath("$.data[*].heatName").value(contains("甘草")));
        // A keyword that matches nothing gives an empty list, not null or an error.
        mockMvc.perform(get(url).param("systemName", "CCRM").param("feature", feature).param("keyWord", "none"))
                .andExpect(jsonPath("$.data").isEmpty());
    }

    @Test
    void rowsAreSortedIntoTheGroupsOfTheRulesTheyMatch() throws Exception {
        // An independent rule: rows whose TECH equals PGD go to group A, which holds at most 9
        // rows.
        String pgd = "{\"rules\":[{\"name\":\"PGD\",\"insertIndex\":0,\"insertType\":\"0\",\"independent\":true,"
                + "\"applyGroups\":[{\"groupName\":\"A\",\"maxNum\":9}],"
                + "\"conditions\":[{\"index\":\"1\",\"name\":\"tech\",\"colName\":\"TECH\",\"operator\":\"STR_EQUAL\",\"compareValues\":[\"PGD\"]}]}";
        // Three rows, where ID 1 has PGD and IDs 2 and 3 do not. This fragment closes the rules
        // array, so it can follow either one rule or two.
        String rows = "],\"fullDatas\":[{\"ID\":\"1\",\"TECH\":\"PGD\"},{\"ID\":\"2\",\"TECH\":\"IVF\"},{\"ID\":\"3\",\"TECH\":\"ICSI\"}]}";
        // A second, non-independent rule puts rows whose TECH does not contain PGD into group B.
        String body = pgd + ",{\"name\":\"rest\",\"insertIndex\":0,\"insertType\":\"0\",\"independent\":false,"
                + "\"applyGroups\":[{\"groupName\":\"B\",\"maxNum\":9}],"
                + "\"conditions\":[{\"index\":\"1\",\"name\":\"tech\",\"colName\":\"TECH\",\"operator\":\"NOT_CONTAINS\",\"compareValues\":[\"PGD\"]}]}" + rows;
        // Expected result: ID 1 in A alone, and IDs 2 and 3 in B in input order, since contains
        // checks both membership and order.
        postJson("/util/sortDataByRules", body)
                .andExpect(jsonPath("$.data.A[*].ID").value(contains("1")))
                .andExpect(jsonPath("$.data.B[*].ID").value(contains("2", "3")));
        // only an independent rule: there is no normal group to spread the other rows over
        postJson("/util/sortDataByRules", pgd + rows).andExpect(jsonPath("$.data.A[*].ID").value(contains("1")));
    }
}
