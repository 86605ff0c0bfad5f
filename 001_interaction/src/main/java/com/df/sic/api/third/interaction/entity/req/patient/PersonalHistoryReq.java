/*
 * Carries a patient's personal-history answers as one serializable request object, covering health
 * status, smoking, drinking, work and sleep habits, chemical and radiation exposure, and
 * reproduction-related factors. It holds no logic. Every field is a boxed type or String, so any
 * answer can be null when it was not supplied. Yes/no answers are Boolean, counts and times are
 * Integer, and graded or free-form answers are String.
 */
package com.df.sic.api.third.interaction.entity.req.patient;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter and setter for each field. It also builds equals and hashCode from all
 * fields, so two requests with the same answers, nulls included, are equal. The generated toString
 * prints every field value.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PersonalHistoryReq implements Serializable {

    /**
     * The UID is pinned at 1, so adding or removing fields keeps old serialized forms readable. On
     * deserialization, fields missing from the stream are left null and fields the class no longer
     * has are ignored.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 既往健康状况
     */
    private String pastHealth;

    /**
     * 描述疾病：目前健康状况
     */
    private String currentHealth;

    /**
     * 是否有先天性缺陷疾病
     */
    private Boolean birthDefect;

    /**
     * 是否有习惯用药
     */
    private Boolean habitualDrug;

    /**
     * 是否吸烟
     */
    private Boolean smoking;

    /**
     * 被动吸烟
     */
    private String passiveSmoking;

    /**
     * 吸烟状态
     */
    private String smokingStatus;

    /**
     * 戒烟时间
     */
    private Integer smokingCessation;

    /**
     * 开始吸烟时间
     */
    private Integer smokingAge;

    /**
     * 平均每天吸烟量
     */
    private Integer averageSmoking;

    /**
     * 是否饮酒
     */
    private Boolean drink;

    /**
     * 饮酒状态
     */
    private String drinkStatus;

    /**
     * 戒酒时间
     */
    private Integer abstainDrinkDuration;

    /**
     * 饮酒习惯
     */
    private Integer habitDrinking;

    /**
     * 开始饮酒时间
     */
    private Integer drinkDuration;

    /**
     * 每周饮酒量
     */
    private Integer averageDrinkWeek;

    /**
     * 每日饮酒量
     */
    private Integer averagePerDrink;

    /**
     * 是否体检酒精病史
     */
    private Boolean alcoholism;

    /**
     * 工作类型：体力劳动、脑力劳动
     */
    private String jobType;

    /**
     * 每月熬夜次数
     */
    private Integer nightFrequencyMonth;

    /**
     * 一周平均熬夜情况：早、中、晚
     */
    private String stayUpWeek;

    /**
     * 睡眠状态：好、较好、较差、差。
     */
    private String sleepStatus;

    /**
     * 是否需要借助药物入睡
     */
    private Boolean sleepWithMedicines;

    /**
     * 是否借助安神助眠中药入睡
     */
    private String sleepAids;

    /**
     * 每周几次药物入睡情况
     */
    private Integer sleepWithMedicinesFrequency;

    /**
     * 接触化学毒物情况
     */
    private String environmen;

    /**
     * 持续时间
     */
    private String permStatus;

    /**
     * 接触过生殖毒物
     */
    private Boolean exposureReproductiveToxicants;

    /**
     * 接触过辐射
     */
    private Boolean contactRadiation;

    /**
     * 去过桑拿浴
     */
    private Boolean sauna;

    /**
     * 长期食用棉籽油情况
     */
    private String longtermConsumptionCottonseedOil;

    /**
     * 是否经常喝咖啡
     */
    private String oftenDrinkCoffee;

    /**
     * 是否经常喝茶
     */
    private String oftenDrinkTee;

    /**
     * 服用能够影响生殖的药物
     */
    private Boolean takeDrugs;

    /**
     * 受到重要精神刺激
     */
    private Boolean significantMentalStimulation;

    /**
     * 有婚外性行为
     */
    private Boolean extramaritalSex;

}
