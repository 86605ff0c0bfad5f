/*
 * Holds one user's past medical history as a MyBatis-Plus entity. The caller must set the id
 * before insert because IdType.INPUT generates none. There is one Integer per listed condition, a
 * free-text supplement, and create and update times. Lombok @Data generates the accessors, equals
 * and toString.
 */
package com.df.sic.api.third.interaction.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 既往史
 * </p>
 *
 */
@Data
public class PastHistory implements Serializable {

    /**
     * Fixed version tag for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
    * 主键
    */
    @TableId(type = IdType.INPUT)
    private String id;

    /**
    * 用户Id
    */
    private String userId;

    /**
    * 肝炎
    */
    private Integer hepatitis;

    /**
    * 结核
    */
    private Integer tuberculosis;

    /**
    * 肾病
    */
    private Integer kidneydisease;

    /**
    * 心血管疾病
    */
    private Integer cardiovasculardiseases;

    /**
    * 尿路感染
    */
    private Integer urinarytractinfection;

    /**
    * 性传播疾病
    */
    private Integer sexuallytrans;

    /**
    * 阑尾炎
    */
    private Integer appendicitis;

    /**
    * 盆腔炎
    */
    private Integer pelvicinflammatory;

    /**
    * 外伤史
    */
    private Integer traumaHistory;

    /**
    * 补充
    */
    private String supplement;

    /**
    * 创建时间
    */
    private LocalDateTime createTime;

    /**
    * 更新时间
    */
    private LocalDateTime updateTime;

}
