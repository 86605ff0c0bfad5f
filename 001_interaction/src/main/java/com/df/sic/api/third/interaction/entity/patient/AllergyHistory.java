/*
 * Maps allergy_history rows through MyBatis-Plus, each tied to a user, with drug allergens, other
 * allergens and a free-text supplement as strings.
 */
package com.df.sic.api.third.interaction.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 过敏史
 */
@Data
@TableName("allergy_history")
public class AllergyHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With IdType.INPUT, id must be set before insert.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * Links the row to its owner through userId.
     */
    private String userId;

    private String drugAllergen;

    private String otherAllergens;

    private String supplement;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;
}
