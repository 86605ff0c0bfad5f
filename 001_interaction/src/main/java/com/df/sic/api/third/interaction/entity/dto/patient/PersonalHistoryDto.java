/*
 * Holds one patient's personal history, covering past and current health, smoking, drinking, work
 * and night shifts, sleep, living conditions and various exposures. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and MyBatis-Plus's @TableName ties the class to
 * the personal_history table. Every field uses a wrapper type such as Boolean or Integer rather
 * than a primitive, so null can stand for an answer that was not given, distinct from false or
 * zero. The class implements Serializable so instances can be written out and read back as a
 * whole.
 */
package com.df.sic.api.third.interaction.entity.dto.patient;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 个人史
 */
@Data
@TableName("personal_history")
public class PersonalHistoryDto implements Serializable {
    /**
     * The version is fixed at 1L so serialized instances still match after recompiling. If this
     * value changes, data serialized under the old value fails to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 既往史
     */
    private String pastHealth;

    /**
     * 现病史情况
     */
    private String currentHealth;

    /**
     * 先天性疾病/遗传病
     */
    private Boolean birthDefect;

    /**
     * 长期服药情况
     */
    private Boolean habitualDrug;

    /**
     * 吸烟
     */
    private Boolean smoking;

    /**
     * 被动吸烟
     */
    private String passiveSmoking;

    /**
     * 吸烟状况
     */
    private String smokingStatus;

    /**
     * 戒烟时间
     */
    private Integer smokingCessation;

    /**
     * 吸烟年龄
     */
    private Integer smokingAge;

    /**
     * 平均每日吸烟支数
     */
    private Integer averageSmoking;

    /**
     * 饮酒情况
     */
    private Boolean drink;

    /**
     * 饮酒状况
     */
    private String drinkStatus;

    /**
     * 戒酒多久（年）
     */
    private Integer abstainDrinkDuration;

    /**
     * 习惯饮酒种类
     */
    private Integer habitDrinking;

    /**
     * 饮酒多久（年）
     */
    private Integer drinkDuration;

    /**
     * 	一周几次
     */
    private Integer averageDrinkWeek;

    /**
     * 平均每次饮酒量（两）
     */
    private Integer averagePerDrink;


    /**
     * 嗜酒
     */
    private Boolean alcoholism;

    /**
     * 	职业
     */
    private String jobType;


    /**
     * 	夜班
     */
    private Integer nightFrequencyMonth;

    /**
     * 	熬夜（时间）
     */
    private String stayUpWeek;
    /**
     *  睡眠状况
     */
    private String sleepStatus;
    /**
     * 看医生用药
     */
    private Boolean sleepWithMedicines;

    /**
     * 	睡眠辅助工具
     */
    private String sleepAids;
    /**
     * 看医生用药
     */
    private Integer sleepWithMedicinesFrequency;

    /**
     * 居住环境
     */
    private String environmen;

    /**
     * 大便情况
     */
    private String permStatus;

    /**
     * 接触生殖毒物
     */
    private Boolean exposureReproductiveToxicants;

    /**
     * 接触放射线
     */
    private Boolean contactRadiation;

    /**
     * 有无桑拿浴
     */
    private Boolean sauna;


    /**
     * 长期食用棉籽油
     */
    private String longtermConsumptionCottonseedOil;

    /**
     * 	经常饮用浓咖啡多久（年）
     */
    private String oftenDrinkCoffee;

    /**
     * 	经常饮用浓茶多久（年）
     */
    private String oftenDrinkTee;

    /**
     * 服用偏方、保健品史
     */
    private Boolean takeDrugs;

    /**
     * 是否处于高温高湿及明显精神刺激
     * 环境
     */
    private Boolean significantMentalStimulation;

    /**
     * 婚外性行为
     */
    private Boolean extramaritalSex;
}
