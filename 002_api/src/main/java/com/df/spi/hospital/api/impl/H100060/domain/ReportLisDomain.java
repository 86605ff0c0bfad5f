/*
 * Pairs two raw JSON strings: a report list entry and its detail reply.
 */
package com.df.spi.hospital.api.impl.H100060.domain;

import lombok.Data;

/**
 * LIS报告:列表条目(JSON)与报告明细接口的原始返回
 */
@Data
public class ReportLisDomain {
    private String reportInfo;
    private String reportItem;
}
