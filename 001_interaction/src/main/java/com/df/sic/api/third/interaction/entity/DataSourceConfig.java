/*
 * Row of data_source_config holding the JDBC connection settings for one named business system.
 */
package com.df.sic.api.third.interaction.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 业务系统数据源配置
 */
@Data
@TableName("data_source_config")
public class DataSourceConfig {

    /**
     * IdType.AUTO leaves the id to the database's auto-increment column.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;
    private String systemName;
    private String jdbcUrl;
    private String username;
    private String password;
    private String driverClassName;
}
