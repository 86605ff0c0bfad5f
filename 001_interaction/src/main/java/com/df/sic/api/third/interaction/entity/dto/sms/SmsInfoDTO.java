/*
 * Request fields for the SMS gateway: recipients, content or a template with parameters,
 * scheduling, and patient details.
 */
package com.df.sic.api.third.interaction.entity.dto.sms;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 短信网关的发送请求
 */
@Data
public class SmsInfoDTO {

    private String creman;

    private String content;

    /**
     * The class has both a list of numbers and a single mobile field, and nothing in it requires
     * either one.
     */
    private List<String> mobiles;

    private String mobile;

    private List<Object> params;

    private String templateId;

    private String sendTarget;

    private String sendType;

    private String smsType;

    private Date sendDuedate;

    private Integer sendPriority;

    private String sendCode;

    private String sex;

    private String patcod;

    private String patnam;

    private String idCard;

    private Date rstime;

    private SmsExtInfoDTO smsExtInfoDTO;
}
