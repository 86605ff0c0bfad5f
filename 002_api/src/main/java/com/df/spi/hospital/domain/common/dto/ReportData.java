/*
 * One hospital reply. type is a DataTypeEnum code such as "LIS", and data is the raw payload the
 * parser decodes.
 */
package com.df.spi.hospital.domain.common.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 医院接口返回的一份报告数据,type 为 DataTypeEnum 的编码
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReportData {
    private String type;
    private String data;
}
