/*
 * Connection settings, and the SQL to run, for a hospital reached by direct database access.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import lombok.Data;

/**
 * 直连数据库配置
 */
@Data
public class DbInfo {

    private String jdbcUrl;
    private String userName;
    private String password;
    private String driver;
    private String sql;
}
