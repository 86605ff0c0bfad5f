/*
 * Maps one pass_back_data row with a caller-assigned string id.
 */
package com.df.sic.api.third.interaction.entity.req.passBackDataReceive;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 回传数据:周期号与事件日期
 */
@Data
@TableName("pass_back_data")
public class PassBackDataReceiveVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.INPUT)
    private String id;

    private String cycleNo;

    /**
     * eventDate is a string, while the receive and update times are LocalDateTime, so only those
     * two are typed.
     */
    private String eventDate;

    private LocalDateTime receiveTime;

    private LocalDateTime updateTime;
}
