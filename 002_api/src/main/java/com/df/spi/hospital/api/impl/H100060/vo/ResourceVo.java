/*
 * Entry body: a response status on the first entry, parameters on the records.
 */
package com.df.spi.hospital.api.impl.H100060.vo;

import java.util.List;

import lombok.Data;

/**
 * 条目内容:状态或参数列表
 */
@Data
public class ResourceVo {
    private List<ParameterVo> parameter;
    private ResponseVo response;
}
