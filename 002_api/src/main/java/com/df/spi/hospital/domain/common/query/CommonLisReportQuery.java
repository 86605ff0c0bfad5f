/*
 * Report lookup by patient id and a date range, for example 2024-05-01 to 2024-05-10.
 */
package com.df.spi.hospital.domain.common.query;

import lombok.Data;

/**
 * 检验/检查报告查询条件
 */
@Data
public class CommonLisReportQuery {
    private String patientId;
    private String reportStartDate;
    private String reportEndDate;
}
