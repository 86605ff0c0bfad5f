/*
 * Maps one sys_log row through MyBatis-Plus. The id is assigned by the database's auto-increment,
 * so it stays null until the row is inserted.
 */
package com.df.sic.common.web.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 操作日志
 */
@Data
@TableName("sys_log")
public class SysLogEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;
    private String title;
    private String serviceId;
    private String requestUri;
    private String method;
    private String remoteAddr;
    private String params;
    /**
     * "0" marks a normal call, as set by SysLogUtil.initEntity; the integration test expects "1"
     * after a call that threw.
     */
    private String status;
    private String exception;
    private Long time;
    private LocalDateTime operateTime;
}
