/*
 * Holds a patient's menstrual history as one serializable record, bound by MyBatis-Plus to the
 * menstruation table, with Lombok generating getters, setters, equals, hashCode and toString.
 * Cycle length and period length are lists, so each can carry several values, while the other
 * answers are single strings, booleans or integers, and every field may stay null when not
 * answered.
 */
package com.df.sic.api.third.interaction.entity.dto.patient;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 月经信息
 * @TableName menstruation
 */
@TableName(value ="menstruation")
@Data
public class MenstruationDto implements Serializable {
    /**
     * Fixed at 1 so Java serialization accepts saved instances after fields are added or removed;
     * changing it makes earlier serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 月经初潮年龄
     */
    private Double menarcheAge;

    /**
     * 月经周期(天)
     */
    private List<Integer> menstrualCycle;

    /**
     * 经期(天)
     */
    private List<Double> menstruation;

    /**
     * 经量
     */
    private String menstruationFlow;

    /**
     * 经期有无腹痛或其他不适
     */
    private String dysmenorrhea;

    /**
     * 性交痛
     */
    private Boolean sexualIntercoursePain;

    /**
     * 最近一次月经起止时间
     */
    private String lastMenstruationDate;

    /**
     * 有无特殊情况（经期血块、行经时间延长)
     */
    private Boolean bloodClot;

    /**
     * 从何时开始出现月经不规律
     */
    private Integer startIrregular;

    /**
     * 是否经过治疗
     */
    private Boolean treatment;

    /**
     * 开始治疗时间
     */
    private Integer startTreatment;

    /**
     * 治疗持续时间
     */
    private Integer treatmentDuration;

    /**
     * 治疗方式
     */
    private String treatmentMethod;

    /**
     * 治疗后月经改善情况
     */
    private Boolean graduallyNormal;

    /**
     * 转为正常需要的时间
     */
    private Integer turnNormal;

    /**
     * 月经紊乱的年龄(围绝经期)
     */
    private Integer menopause;

    /**
     * 什么月经异常
     */
    private Integer abnormalMenstruation;

    /**
     * 绝经前异常
     */
    private String premenopausalAbnormalities;

    /**
     * 绝经前维持
     */
    private String maintenanceBeforeMenopause;

    /**
     * 绝经后阴道出血
     */
    private Boolean postmenopausalVaginalBleeding;

    /**
     * 绝经后阴道排液
     */
    private Boolean postmenopausalVaginalDischarge;

    /**
     * 伴随症状
     */
    private Boolean accompanyingSymptoms;

}
