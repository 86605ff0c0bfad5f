/*
 * Plain payload of one face verification push.
 */
package com.df.sic.api.third.interaction.entity.req.face;

import lombok.Data;

/**
 * 旧版人脸设备推送的验证结果
 */
@Data
public class VerifyResult {

    private String ip;

    /**
     * 证件号_类型
     */
    private String idNum;

    private String name;

    /**
     * openType is a primitive int, so an absent value reads as 0.
     */
    private int openType;

    private String position;

    private String time;
}
