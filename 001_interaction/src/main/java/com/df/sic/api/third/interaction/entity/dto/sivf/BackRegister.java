/*
 * Maps xmfy_back_register through MyBatis-Plus; all three fields are strings, reservationDate
 * included, so its format is not enforced.
 */
package com.df.sic.api.third.interaction.entity.dto.sivf;

import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 回访预约登记:来源(ccrm/sivf)、证件号、预约日期
 */
@Data
@TableName("xmfy_back_register")
public class BackRegister implements Serializable {

    private static final long serialVersionUID = 1L;

    private String source;

    private String idNumber;

    private String reservationDate;
}
