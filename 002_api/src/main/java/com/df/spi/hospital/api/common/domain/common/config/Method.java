/*
 * One endpoint: its URL, content type, parameter template, the markers that bound the data in the
 * reply, and a header JSON read by getMethodHeader.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import lombok.Data;

/**
 * 接口方法配置
 */
@Data
public class Method {

    private String name;
    private String url;
    private String contentType;
    private String parameterTemplate;
    private String dataStartString;
    private String dataEndString;
    private String header;
}
