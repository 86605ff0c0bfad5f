/*
 * Holds how checklist entries were matched for one inspection report and testing item; Lombok
 * @Data generates accessors, equals and hashCode.
 */
package com.df.sic.api.third.interaction.entity.dto;

import lombok.Data;

import java.util.List;

@Data
public class CheckListMatchDto {

    private String inspectionReportTitle;

    private String testingItemName;

    private List<CheckListItemMatchDto> matchResult;

    @Data
    public static class CheckListItemMatchDto{

        private String checkMatch;

        private String itemMatch;

        /**
         * Boxed Integer, so it is null until set.
         */
        private Integer sortId;
    }
}
