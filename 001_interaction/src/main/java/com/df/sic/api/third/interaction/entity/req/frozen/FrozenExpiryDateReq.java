/*
 * Serializable renewal request; all its fields, the dates and month count included, are strings,
 * and none is parsed or checked here.
 */
package com.df.sic.api.third.interaction.entity.req.frozen;

import java.io.Serializable;

import lombok.Data;

/**
 * 冷冻续费:新的到期日、订单号、续费月数
 */
@Data
public class FrozenExpiryDateReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String expiryDate;

    private String orderId;

    private String operator;

    private String medicalCardNumber;

    private String renewNumber;
}
