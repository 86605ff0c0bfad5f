/*
 * Two free-text strings attached to an SMS request through its smsExtInfoDTO field.
 */
package com.df.sic.api.third.interaction.entity.dto.sms;

import lombok.Data;

/**
 * 短信扩展信息
 */
@Data
public class SmsExtInfoDTO {

    private String type;

    private String remark;
}
