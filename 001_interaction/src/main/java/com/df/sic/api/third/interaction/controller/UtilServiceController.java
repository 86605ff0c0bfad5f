/*
 * Exposes one endpoint that sorts a list of JSON records by a list of rules through SortUtil. It
 * returns SortUtil's map of string keys to record lists.
 */
package com.df.sic.api.third.interaction.controller;

import cn.hutool.json.JSONObject;

import com.df.sic.api.third.interaction.service.datasort.Rule;
import com.df.sic.api.third.interaction.service.datasort.SortUtil;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/util")
public class UtilServiceController {
    private static final Logger log = LoggerFactory.getLogger(UtilServiceController.class);


    /**
     * 数据排序服务
     */
    @PostMapping("/sortDataByRules")
    public ApiResponse<Map<String, List<JSONObject>>> sortDataByRules(@RequestBody JSONObject data) {
        log.info("sortDataByRules:\n{}");
        // The body must carry a "rules" array, bound to Rule objects, and a "fullDatas" array. If
        // "fullDatas" is absent, getJSONArray yields null and the toList call fails with an
        // exception.
        List<Rule> rules = data.getBeanList("rules", Rule.class);
        List<JSONObject> fullDatas = data.getJSONArray("fullDatas").toList(JSONObject.class);
        return ApiResponse.success(SortUtil.sort(rules, fullDatas));
    }

}
