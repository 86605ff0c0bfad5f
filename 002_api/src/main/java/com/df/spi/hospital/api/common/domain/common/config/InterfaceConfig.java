/*
 * One integration's settings. A useFlag of "0" stops the caller from calling it, as the test
 * shows.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import java.util.List;

import lombok.Data;

/**
 * 一类对接接口的配置:类型、启用标志("1"启用)、调用的方法或直连的数据库
 */
@Data
public class InterfaceConfig {

    private String type;
    private String useFlag;
    private List<Method> method;
    private List<DbInfo> dbInfo;
}
