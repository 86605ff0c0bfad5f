/*
 * Holds one sent-message record: a message id and type, the queue name, the payload, a status and
 * the creation time.
 */
package com.df.sic.common.domain.dto;

import java.util.Date;

import lombok.Data;

/**
 * MQ消息发送记录(mq_msg_record)
 */
@Data
public class MQMessageRecord {

    private String messageId;
    private String messageType;
    private String mqName;
    private String data;
    private Integer status;
    private Date createTime;
}
