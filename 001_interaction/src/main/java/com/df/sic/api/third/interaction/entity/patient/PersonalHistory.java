/*
 * Holds one person's medical and lifestyle history answers (smoking, drinking, sleep, work,
 * environment and exposures) as a MyBatis-Plus entity stored in the personal_history table, linked
 * to its owner through userId and stamped with create and update times. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString that the persistence layer and callers use.
 */
package com.df.sic.api.third.interaction.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * IdType.INPUT means MyBatis-Plus does not generate the key, so whoever inserts a row must set id
 * first. Fields use wrapper types such as Integer, so an unanswered question stays null instead of
 * defaulting to zero. Some yes/no answers are Integer and others String, and the code does not
 * define their encodings, so keep each field's existing type and values when reading or writing
 * it.
 */
@Data
@TableName("personal_history")
public class PersonalHistory implements Serializable {

    /**
     * A fixed value lets serialized instances keep deserializing after recompiles. Update it only
     * when a field change breaks compatibility with already serialized data.
     */
    private static final long serialVersionUID=1L;

    /**
     * 主键
     */
    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * 用户主键
     */
    private String userId;

    /**
     * 过去史
     */
    private String pastHealth;

    /**
     * 现病史
     */
    private String currentHealth;

    /**
     * 有无出生缺陷
     */
    private Integer birthDefect;

    /**
     * 有无嗜好药物
     */
    private Integer habitualDrug;

    /**
     * 是否吸烟
     */
    private Integer smoking;

    /**
     * 是否被动吸烟
     */
    private String passiveSmoking;

    /**
     * 吸烟现状
     */
    private String smokingStatus;

    /**
     * 吸烟戒烟月
     */
    private Integer smokingCessation;

    /**
     * 吸烟年龄
     */
    private Integer smokingAge;

    /**
     * 平均吸烟量
     */
    private Integer averageSmoking;

    /**
     * 是否饮酒
     */
    private Integer drink;

    /**
     * 饮酒现状
     */
    private String drinkStatus;

    /**
     * 戒酒时长
     */
    private Integer abstainDrinkDuration;

    /**
     * 饮酒习惯
     */
    private Integer habitDrinking;

    /**
     * 饮酒时长
     */
    private Integer drinkDuration;

    /**
     * 每周饮酒频次
     */
    private Integer averageDrinkWeek;

    /**
     * 每次饮酒量
     */
    private Integer averagePerDrink;

    /**
     * 饮酒嗜好
     */
    private Integer alcoholism;

    /**
     * 工作性质
     */
    private String jobType;

    /**
     * 每月夜间频次
     */
    private Integer nightFrequencyMonth;

    /**
     * 一周通宵次数
     */
    private String stayUpWeek;

    /**
     * 睡眠情况
     */
    private String sleepStatus;

    /**
     * 是否需要服药助眠
     */
    private Integer sleepWithMedicines;

    /**
     * 助眠药物
     */
    private String sleepAids;

    /**
     * 服药助眠频次
     */
    private Integer sleepWithMedicinesFrequency;

    /**
     * 生活环境
     */
    private String environmen;

    /**
     * 家庭装修状况
     */
    private String permStatus;

    /**
     * 是否接触生殖毒性物质
     */
    private Integer exposureReproductiveToxicants;

    /**
     * 有无辐射暴露
     */
    private Integer contactRadiation;

    /**
     * 有无桑拿习惯
     */
    private Integer sauna;

    /**
     * 是否长期食用棉油
     */
    private String longtermConsumptionCottonseedOil;

    /**
     * 是否常喝咖啡
     */
    private String oftenDrinkCoffee;

    /**
     * 是否常喝茶
     */
    private String oftenDrinkTee;

    /**
     * 吸食毒品
     */
    private Integer takeDrugs;

    /**
     * 是否有大的精神刺激
     */
    private Integer significantMentalStimulation;

    /**
     * 婚外性行为
     */
    private Integer extramaritalSex;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;

    /**
     * 更新时间
     */
    private LocalDateTime updateTime;

}
