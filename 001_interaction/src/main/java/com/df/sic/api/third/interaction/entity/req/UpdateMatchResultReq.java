/*
 * Request body for updating match records: a required system name, then per report title and
 * testing item, a list of check and item match values with units.
 */
package com.df.sic.api.third.interaction.entity.req;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 更新 项目检测项检查项匹配表
 */
@Data
public class UpdateMatchResultReq {
    /**
     * Checked only when Bean Validation runs; null, empty or whitespace-only values are rejected.
     */
    @NotBlank(message = "系统名称不得为空！")
    private String systype;

    private List<UpdateMathResult> matchResult;

    @Data
    public static class UpdateMathResult {
        private String inspectionReportTitle;
        private String testingItemName;

        private List<CheckListItemMatchDto> matchResult;

        @Data
        public static class CheckListItemMatchDto {
            private String checkMatch;
            private String itemMatch;
            private String unit;

            public CheckListItemMatchDto() {
            }
        }

    }


}
