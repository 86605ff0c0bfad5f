/*
 * Carries a report value request. When the request is validated, all four fields must be non-blank
 * under Bean Validation.
 */
package com.df.sic.api.third.interaction.entity.statis.req;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 报表取值:系统、报表模板、起止月份
 */
@Data
public class GetReportValueParam {

    @NotBlank
    private String systemName;

    @NotBlank
    private String templateId;

    @NotBlank
    private String startTime;

    @NotBlank
    private String endTime;
}
