/*
 * Maps one family_history row: one relative of a user, with that relative's diseases in a single
 * string.
 */
package com.df.sic.api.third.interaction.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 家族史成员,疾病以逗号连接保存
 */
@Data
@TableName("family_history")
public class Family implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is assigned by the caller, as in the other patient tables.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    private String userId;

    private String member;

    /**
     * Several diseases share this one column.
     */
    private String diseases;

    private String supplement;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;
}
