/*
 * Holds one couple's record as flat strings and integers. Matching wom- and man-prefixed groups
 * carry each partner's identity, contact and photo data, followed by case, technique type, date
 * and cycle fields. Dates stay plain strings, so no format is checked here. The class has no logic
 * of its own; its behaviour comes from Lombok.
 */
package com.df.sic.api.third.interaction.model.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. A new field
 * therefore joins equality and string output at once, and toString prints ID numbers, phone
 * numbers and photo data.
 */
@Data
@ToString
@EqualsAndHashCode
public class CalendarResponse {
    /**
     * 女方姓名
     */
    private String womNam ;
    /**
     * 女方证件类型
     */
    private String womCreTyp ;
    /**
     * 女方患者编码
     */
    private String womPatBir ;
    /**
     * 女方（卡）编号
     */
    private String womPatFol ;
    /**
     * 女方地址
     */
    private String womAddr ;
    /**
     * 女方身份证号码
     */
    private String womCarNum ;
    /**
     * 女方年龄
     */
    private Integer womAge ;
    /**
     *  女方手机号
     */
    private String womTel ;
    /**
     * 女方2寸照片数据
     */
    private String womPictureData ;
    /**
     * 女方证件照片数据
     */
    private String womPhotoData ;
    /**
     * 男方姓名
     */
    private String manName ;
    /**
     * 男方证件类型
     */
    private String manCreTyp ;
    /**
     * 男方患者编码
     */
    private String manPatBir ;
    /**
     * 男方（卡）编号
     */
    private String manPatFol ;
    /**
     * 男方地址
     */
    private String manAddr ;
    /**
     * 男方身份证号码
     */
    private String manCreNum ;
    /**
     * 男方年龄
     */
    private Integer manAge ;
    /**
     * 男方手机号
     */
    private String manTel ;
    /**
     * 男方2寸照片数据
     */
    private String manPictureData ;
    /**
     * 男方证件照片数据
     */
    private String manPhotoData ;
    /**
     * 病例号
     */
    private String casNum ;
    /**
     * 辅助生殖技术类型
     */
    private String artType ;
    /**
     * 备卵/夫精/胚胎复苏记录日期
     */
    private String recordDate ;
    /**
     * 怀孕日期
     */
    private String hcgDat ;
    /**
     * 扬璇体层厚
     */
    private String yxtizh ;
    /**
     * 取卵周期数
     */
    private Integer cycNum ;
    /**
     * 操作类型
     */
    private String operationType ;
    /**
     * 操作日期
     */
    private String operationDate ;
}
