/*
 * Serializable record of one verification event, with every time held as an unparsed string.
 */
package com.df.sic.api.third.interaction.entity.dto.face;

import java.io.Serializable;

import lombok.Data;

/**
 * 患者人脸验证记录
 */
@Data
public class VerificationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is an Integer, unlike the string keys of the caller-assigned table entities.
     */
    private Integer id;

    private String verificateCode;

    private String idCard;

    private String name;

    private String deviceId;

    private String position;

    private String verificateTime;

    private String crtTime;

    /**
     * face 为人脸识别
     */
    private String sourceType;

    /**
     * OPU/ET/FET
     */
    private String operationType;
}
