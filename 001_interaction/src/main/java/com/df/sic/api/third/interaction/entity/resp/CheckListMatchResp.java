/*
 * Result of matching one report column against known items.
 */
package com.df.sic.api.third.interaction.entity.resp;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

/**
 * 化验项推荐服务的匹配结果:报告名(TABNAM)、项目名(COLNAM)及其匹配项
 */
@Data
public class CheckListMatchResp {

    @JSONField(name = "TABNAM")
    private String TABNAM;

    @JSONField(name = "COLNAM")
    private String COLNAM;

    /**
     * Each MatchResult pairs a check and an item with a unit and a numeric id.
     */
    private List<MatchResult> match;

    @Data
    public static class MatchResult {

        private String check;

        private String item;

        private String unit;

        private Integer id;
    }
}
