/*
 * Covers matching local check items to centre inspection and PACS entries, check-list efficiency
 * matching with its cache, centre login, and follow-up feedback written into the source system's
 * tables. Tests call the endpoints through MockMvc and read results from JSON paths, or straight
 * from the tables through JdbcTemplate. The match service bean is unwrapped from its proxy so that
 * its similarity threshold can be raised for one step and restored in a finally block. Follow-up
 * tests build cycle numbers from System.nanoTime so that each run writes fresh rows.
 */
package com.df.sic.api.third.interaction.controller.center;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.df.sic.api.third.interaction.service.center.SivfMatchListItemService;

import java.util.Map;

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
 * SIVF-to-centre matching, check-list efficiency and follow-up feedback against the databases, the SIVF centre
 * and the check-list recommender stand-ins.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CenterEfficiencyFollowUpTest {

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private SivfMatchListItemService matchService;
    @Autowired
    private Scheduler scheduler;

    private ResultActions postJson(String url, String body) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void loginAcceptsOnlyTheCentresAccounts() throws Exception {
        // Only the centre's account is accepted. The other user name is refused with an account
        // error message in the body.
        postJson("/sivfToCenter/loginCenter", "{\"userName\":\"ops\",\"passWord\":\"CHANGE_ME_PASSWORD\"}").andExpect(jsonPath("$.data.role").value("test"));
        postJson("/sivfToCenter/loginCenter", "{\"userName\":\"admin\",\"passWord\":\"CHANGE_ME_PASSWORD\"}").andExpect(jsonPath("$.message").value("账号错误!"));
    }

    @Test
    void programmesAreMatchedAboveTheSimilarityCountedCorrectedAndPushed() throws Exception {
        // Both init calls rebuild the matches. Afterwards all four items count as matched and none
        // as unmatched.
        mockMvc.perform(get("/sivfToCenter/init")).andExpect(jsonPath("$.data").value(true));
        mockMvc.perform(get("/sivfToCenter/initPacs")).andExpect(jsonPath("$.data").value(true));
        mockMvc.perform(get("/sivfToCenter/selectCount")).andExpect(jsonPath("$.data.已匹配").value(4)).andExpect(jsonPath("$.data.未匹配").value(0));
        // U04 resolves to its matched item, and a keyword search on PACS report names finds one
        // report.
        mockMvc.perform(get("/sivfToCenter/selectInfoByItemId/U04")).andExpect(jsonPath("$.data[*].itemName").value(contains("凝血酶原时间测定")));
        mockMvc.perform(get("/sivfToCenter/getMatchPacsReportName").param("keyWord", "造影"))
                .andExpect(jsonPath("$.data[*].infos[*].reportName").value(contains("子宫输卵管造影术")));

        // similarity is a private field of the target bean. Raising it from 0.4 to 0.99 and
        // running init again leaves 3 matched, with U04 as the only unmatched item.
        Object service = AopTestUtils.getTargetObject(matchService);
        ReflectionTestUtils.setField(service, "similarity", 0.99);
        try {
            mockMvc.perform(get("/sivfToCenter/init"));
            mockMvc.perform(get("/sivfToCenter/selectCount")).andExpect(jsonPath("$.data.已匹配").value(3));
            mockMvc.perform(get("/sivfToCenter/getUnMatchLis").param("keyWord", "")).andExpect(jsonPath("$.data[*].uid").value(contains("U04")));
        } finally {
            // Puts the threshold back to 0.4 for the later steps and tests. The finally block runs
            // even when an expectation above fails.
            ReflectionTestUtils.setField(service, "similarity", 0.4);
        }

        // U04 is saved twice with different item names, and only the latest name, PT, is found
        // afterwards, so a save replaces the earlier manual match.
        postJson("/sivfToCenter/save", "[{\"uid\":\"U04\",\"infos\":[{\"uid\":\"U04\",\"itemName\":\"凝血酶原时间\",\"reportName\":\"凝血四项\","
                + "\"sivfInspectionName\":\"凝血功能\",\"sivfSubclassName\":\"凝血酶原时间\",\"category\":\"检验\"}]}]").andExpect(jsonPath("$.data").value(true));
        postJson("/sivfToCenter/save", "[{\"uid\":\"U04\",\"infos\":[{\"uid\":\"U04\",\"itemName\":\"PT\",\"reportName\":\"凝血四项\","
                + "\"sivfInspectionName\":\"凝血功能\",\"sivfSubclassName\":\"凝血酶原时间\",\"category\":\"检验\"}]}]");
        mockMvc.perform(get("/sivfToCenter/getMatchItem").param("keyWord", "凝血"))
                .andExpect(jsonPath("$.data[0].infos[*].itemName").value(contains("PT")));
        // After the manual save no item is left unmatched.
        mockMvc.perform(get("/sivfToCenter/selectCount")).andExpect(jsonPath("$.data.未匹配").value(0));

        // data holds the receiver's reply as a raw JSON string, confirming 4 inspection and 2 PACS
        // mappings. The centre's mapping list then includes the corrected name PT.
        mockMvc.perform(get("/sivfToCenter/push")).andExpect(jsonPath("$.data").value("{\"code\":200,\"message\":\"received 4 mappings\"}"));
        mockMvc.perform(get("/sivfToCenter/pushPacs")).andExpect(jsonPath("$.data").value("{\"code\":200,\"message\":\"received 2 mappings\"}"));
        assertThat(new RestTemplate().getForObject("http://127.0.0.1:18085/center/inspection/mappings", String.class)).contains("\"PT\"");
        // Keyword option searches return labels for inspections in any order, and single entries
        // for PACS items and projects.
        mockMvc.perform(get("/sivfToCenter/getOptionInspect").param("keyWord", "素")).andExpect(jsonPath("$.data[*].label")
                .value(containsInAnyOrder("卵泡刺激素", "黄体生成素", "促甲状腺激素")));
        mockMvc.perform(get("/sivfToCenter/getPacsOptionInspect").param("keyWord", "超声")).andExpect(jsonPath("$.data[*].label").value(contains("经阴道超声")));
        mockMvc.perform(get("/sivfToCenter/getOptionProject").param("keyWord", "凝血")).andExpect(jsonPath("$.data[*].value").value(contains("U04")));
    }

    @Test
    void checkListMatchesAreCachedFilteredAndCorrected() throws Exception {
        // Matching for one system at threshold 60 returns three items in a fixed order.
        postJson("/efficiency/checkListMatch", "{\"systype\":\"SIVF\",\"similarity\":60}")
                .andExpect(jsonPath("$.data[*].testingItemName").value(contains("卵泡刺激素", "黄体生成素", "促甲状腺激素")));
        // Two check items with the same testing name, one with a report title and one without,
        // yield a single result.
        postJson("/efficiency/checkListMatchBySpecifyProject", "{\"systype\":\"SIVF\",\"checkItems\":[{\"testingItemName\":\"黄体生成素\"},"
                + "{\"inspectionReportTitle\":\"性激素\",\"testingItemName\":\"黄体生成素\"}]}")
                .andExpect(jsonPath("$.data[*].matchResult[0].itemMatch").value(contains("黄体生成素")));
        postJson("/efficiency/checkListMatchBySpecifyProject", "{\"systype\":\"SIVF\",\"checkItems\":[{\"inspectionReportTitle\":\"甲状腺功能\","
                + "\"testingItemName\":\"促甲状腺激素\"}]}").andExpect(jsonPath("$.data[*].inspectionReportTitle").value(contains("甲状腺功能")));

        // The nanoTime suffix makes the corrected title unique per run, so the lookup below can
        // only succeed through this update.
        String title = "性激素六项" + System.nanoTime();
        postJson("/efficiency/updateMatchResult", "{\"systype\":\"CCRM\",\"matchResult\":[{\"inspectionReportTitle\":\"性激素\",\"testingItemName\":\"FSH卵泡刺激素\","
                + "\"matchResult\":[{\"checkMatch\":\"" + title + "\",\"itemMatch\":\"卵泡刺激素\",\"unit\":\"IU/L\"}]}]}").andExpect(jsonPath("$.data").value(true));
        // Even at threshold 99 the corrected match is returned for that item, so the correction is
        // read back rather than recomputed.
        postJson("/efficiency/checkListMatch", "{\"systype\":\"CCRM\",\"similarity\":99}")
                .andExpect(jsonPath("$.data[?(@.testingItemName == 'FSH卵泡刺激素')].matchResult[0].checkMatch").value(contains(title)));

        // An unknown systype makes the request throw out of MockMvc, and the root cause carries
        // the service's failure message.
        assertThatThrownBy(() -> postJson("/efficiency/checkListMatch", "{\"systype\":\"NONE\",\"similarity\":60}"))
                .hasRootCauseMessage("化验项匹配失败,请联系系统管理员！");
    }

    @Test
    void theCheckListJobFillsTheCacheOfBothSystems() throws Exception {
        // The job runs asynchronously. The loop retries the lookup every 100 ms up to 50 times
        // (about 5 s), and any exception or failed expectation counts as not ready yet.
        scheduler.triggerJob(JobKey.jobKey("CheckListMatchJob", "DATA-CENTER"));
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            try {
                postJson("/efficiency/checkListMatchBySpecifyProject", "{\"systype\":\"CCRM\",\"checkItems\":[{\"testingItemName\":\"凝血酶原时间\"}]}")
                        .andExpect(jsonPath("$.data[*].testingItemName").value(contains("凝血酶原时间")));
                return;
            } catch (Exception | AssertionError notYet) {
                // the job has not filled the CCRM cache yet
            }
        }
        throw new AssertionError("the job did not fill the CCRM cache");
    }

    @Test
    void followUpHcgRoundsInsertThenUpdateAndUltrasoundIsRecorded() throws Exception {
        // The modulo keeps the cycle number to FU plus at most eight digits.
        String cycle = "FU" + System.nanoTime() % 100000000;
        // Filled with pushCount, the last digit of the upload day, and the HCG value. Both rounds
        // update one row for the cycle, and each adds a row in the test table numbered with a
        // ten-digit zero-padded sequence.
        String hcg = "{\"title\":\"HCG\",\"cycleNo\":\"" + cycle + "\",\"pushCount\":%d,\"uploadDate\":\"2030-01-1%d\",\"hcgValue\":\"%s\",\"hcgValueUnit\":\"mIU/ml\","
                + "\"day\":\"14\",\"viewResult\":\"阳性\",\"progesterone\":\"20\",\"estradiol\":\"300\"}";
        postJson("/followUp/receive", String.format(hcg, 1, 1, "120")).andExpect(jsonPath("$.data").value(true));
        postJson("/followUp/receive", String.format(hcg, 2, 3, "480"));
        Map<String, Object> row = jdbcTemplate.queryForMap("SELECT * FROM ccrm.BIOPRG WHERE REGCOD = ?", cycle);
        assertThat(row.get("BLORES")).isNotNull();
        assertThat(row.get("BL2RES")).isNotNull();
        assertThat(jdbcTemplate.queryForList("SELECT TSTCOD FROM ccrm.PRETST WHERE REGCOD = ? ORDER BY TSTCOD", String.class, cycle))
                .containsExactly("0000000001", "0000000002");

        String ultrasound = "{\"title\":\"B超\",\"cycleNo\":\"" + cycle + "\",\"pushCount\":1,\"pregnancyDate\":\"2030-02-01\",\"gestationalSacCount\":\"1\","
                + "\"liveFetusCount\":\"1\",\"fetalHeartCount\":\"1\",\"pregnancyMonozygoticTwins\":\"否\",\"pregnancyDiagnosis\":\"宫内单活胎\"}";
        // Posting the same ultrasound twice keeps one progress row for the cycle but adds an
        // ultrasound record each time.
        postJson("/followUp/receive", ultrasound).andExpect(jsonPath("$.data").value(true));
        postJson("/followUp/receive", ultrasound);
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM ccrm.CLIPRG WHERE REGCOD = ?", Integer.class, cycle)).isEqualTo(1);
        assertThat(jdbcTemplate.queryForList("SELECT DGNRES FROM ccrm.BULREC WHERE REGCOD = ? ORDER BY BULCOD", String.class, cycle))
                .containsExactly("宫内单活胎", "宫内单活胎");
    }

    @Test
    void followUpOutcomesWriteOneRowPerCycleAndTheNewborns() throws Exception {
        String miscarriage = "FM" + System.nanoTime() % 100000000;
        String delivery = "FD" + System.nanoTime() % 100000000;
        postJson("/followUp/receive", "{\"title\":\"流产\",\"cycleNo\":\"" + miscarriage + "\",\"uploadDate\":\"2030-03-01\",\"miscarriageDate\":\"2030-02-20\","
                + "\"miscarriageType\":\"自然流产\",\"miscarriageMethod\":\"药物流产\",\"miscarriageReason\":\"胚胎停育\",\"remark\":\"复查\"}")
                .andExpect(jsonPath("$.data").value(true));
        // A miscarriage sets the flag to 1, stores its date, type, method, reason and remark, and
        // leaves the delivery flag null.
        assertThat(jdbcTemplate.queryForMap("SELECT ABTFLG, ABTDAT, ABTTYP, ABTMOD, ABTCAU, ABTRMK, DLVFLG FROM ccrm.PRGRES WHERE REGCOD = ?", miscarriage))
                .containsValues("1", "2030-02-20", "自然流产", "药物流产", "胚胎停育", "复查").containsEntry("DLVFLG", null);

        // Filled with the upload date, the delivery method and the newborn list.
        String deliver = "{\"title\":\"分娩\",\"cycleNo\":\"" + delivery + "\",\"uploadDate\":\"%s\",\"deliveryDate\":\"2030-09-01\",\"deliveryType\":\"双胎\","
                + "\"deliveryMethod\":\"%s\",\"deliveryHospital\":\"市妇幼\",\"multipleNeonatalComplications\":\"无\",\"neonatalInfos\":[%s]}";
        postJson("/followUp/receive", String.format(deliver, "2030-09-05", "顺产", "{\"survivalStatus\":\"存活\",\"sex\":\"男\",\"birthWeight\":\"2600\"},"
                + "{\"survivalStatus\":\"存活\",\"sex\":\"女\",\"birthWeight\":\"2450\"}"));
        // Each newborn gets a sequential ten-digit code with its sex and weight, plus a visit row
        // dated with the upload date.
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(NEOCOD, SEXTYP, NEOWEI) FROM ccrm.NEOINF WHERE REGCOD = ? ORDER BY NEOCOD", String.class, delivery))
                .containsExactly("0000000001男2600", "0000000002女2450");
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(NEOCOD, SEXTYP, VSTDAT) FROM ccrm.NEOVST WHERE REGCOD = ? ORDER BY NEOCOD", String.class, delivery))
                .containsExactly("0000000001男2030-09-05", "0000000002女2030-09-05");

        // A second delivery post without newborns updates the single result row, whose method,
        // hospital, complications and follow-up date now come from this post.
        postJson("/followUp/receive", String.format(deliver, "2030-09-08", "剖宫产", ""));
        assertThat(jdbcTemplate.queryForList("SELECT CONCAT(DLVFLG, DLVMOD, DLVHOS, CMPNEO, FUSDAT) FROM ccrm.PRGRES WHERE REGCOD = ?", String.class, delivery))
                .containsExactly("1剖宫产市妇幼无2030-09-08");
    }
}
