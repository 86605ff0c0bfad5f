/*
 * Carries a statistics task request. When the request is validated, Bean Validation rejects a
 * blank system name, start month or end month, while the code lists and the time type stay
 * optional.
 */
package com.df.sic.api.third.interaction.entity.statis.req;

import java.util.List;
import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 统计任务:系统、起止月份(yyyy-MM)、项目和表达式编码、时间类型(MONTH/QUARTER/HALF/YEAR)
 */
@Data
public class ExecuteStatisTaskParam {

    @NotBlank
    private String systemName;

    @NotBlank
    private String startTime;

    @NotBlank
    private String endTime;

    private List<String> itemCodes;

    private List<String> expressionCodes;

    private String timeType;
}
