package com.df.sic.api.third.interaction.entity.req.bigWhite;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 证件信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class IdInfo {
    /**
     * 姓名
     */
    private String fullName;
    /**
     * 身份证号
     */
    private String idNum;
    /**
     * 性别
     */
    private String sex;
    /**
     * 民族
     */
    private String nation;
    /**
     * 有效期开始  YYYYMMDD
     */
    private String idStartDate;
    /**
     * 有效期结束 YYYYMMDD
     */
    private String idEndDate;
    /**
     * 住址
     */
    private String address;
    /**
     * 出生日期 YYYYMMDD
     */
    private String birthday;
    /**
     * 签发机关
     */
    private String issuingUnit;
    /**
     * 身份证正面 base64
     */
    private String imageStr;
    /**
     * 头像 base64
     */
    private String portrait;

}
