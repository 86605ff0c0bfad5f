/*
 * Request to match lab report items, given by title, name and unit, within one system above a
 * similarity threshold.
 */
package com.df.sic.api.third.interaction.entity.req;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * @Description 检验单-项目匹配
 */
@Data
public class CheckListMatchReq {

    /**
     * Rejects null, empty or whitespace-only names, but only when the request is validated.
     */
    @NotBlank(message = "系统名称不得为空！")
    private String systype;

    /**
     * Has no constraint, so it may arrive null or empty.
     */
    private List<CheckItem> checkItems;

    /**
     * 相似度阈值
     */
    private Double similarity;

    /**
     * item
     */
    @Data
    public static class CheckItem {
        /**
         * 检验单名称
         */
        private String inspectionReportTitle;
        /**
         * 检验项目名称
         */
        private String testingItemName;
        /**
         * 单位
         */
        private String unit;
    }
}
