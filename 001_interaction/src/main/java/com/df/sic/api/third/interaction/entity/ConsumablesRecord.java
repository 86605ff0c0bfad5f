/*
 * Maps one consumables_record row through MyBatis-Plus, with Lombok generating accessors, equals
 * and hashCode.
 */
package com.df.sic.api.third.interaction.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 实验室耗材使用记录:类别、名称、批号
 */
@Data
@TableName("consumables_record")
public class ConsumablesRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With IdType.INPUT, the caller must set id before insert, because MyBatis-Plus does not
     * generate it.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    private String category;

    private String name;

    private String batchNumber;

    /**
     * No fill annotation is set, so both timestamps stay null unless they are set explicitly.
     */
    private LocalDateTime createTime;

    private LocalDateTime updateTime;
}
