/*
 * Records message-queue messages in the mq_msg_record table and deletes old records by creation
 * time.
 */
package com.df.sic.api.third.interaction.mapper;

import com.df.sic.common.domain.dto.MQMessageRecord;

import java.time.LocalDateTime;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MQMsgRecordMapper {

    /**
     * Each #{...} placeholder is read from the matching property of the record passed in. The
     * method returns the number of rows inserted.
     */
    @Insert("INSERT INTO mq_msg_record (message_id, message_type, mq_name, data, status, create_time) VALUES (#{messageId}, #{messageType}, #{mqName}, #{data}, #{status}, #{createTime})")
    int insertMQMsg(MQMessageRecord build);

    /**
     * The cutoff is bound as time. Its SQL is mapped outside this interface.
     */
    int deleteByCreateTime(@Param("time")LocalDateTime tenmAgo);

}
