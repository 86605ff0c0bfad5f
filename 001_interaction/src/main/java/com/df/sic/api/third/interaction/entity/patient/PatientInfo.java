/*
 * Maps one patient_info row keyed by a caller-assigned id, with idCard and timestamps as plain
 * fields.
 */
package com.df.sic.api.third.interaction.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 患者基本信息,血压以逗号连接保存
 */
@Data
@TableName("patient_info")
public class PatientInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.INPUT)
    private String id;

    private String idCard;

    /**
     * Holds as one string what PatientInfoDto carries as a list.
     */
    private String bloodPressure;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;
}
