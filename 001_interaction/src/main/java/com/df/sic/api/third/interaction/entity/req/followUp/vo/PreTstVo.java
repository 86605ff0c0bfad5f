/*
 * Holds screening data with no logic; @Data generates accessors, equals, hashCode and toString.
 */
package com.df.sic.api.third.interaction.entity.req.followUp.vo;

import lombok.Data;

/**
 * @className PreTstVo.java
 * @description 随访-新生儿随访-其他产前筛查信息
 */
@Data
public class PreTstVo {

    private String tstCod;

    private String regCod;

    private String bloDat;

    /**
     * This is a boxed Integer and the only non-string field, so an absent value stays null instead
     * of becoming zero.
     */
    private Integer bloDay;

    private String bloRes;

    private String vagBle;

    private String abdDis;

    private String E20001;

    private String P00001;

    private String d2Jtres;

    private String bloRmk;

}
