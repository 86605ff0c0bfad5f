/*
 * Holds one ultrasound follow-up record as mutable fields, with no logic or checks. Every field is
 * a String except the live-fetus count, which is an Integer and stays null when unset.
 */
package com.df.sic.api.third.interaction.entity.req.followUp.vo;

import lombok.Data;

@Data
public class BulRecVo {
    /**
     * 登记编码
     */
    private String regCod;

    private String bulCod;

    /**
     * 临检时间
     */
    private String cliDat;

    /**
     * 临检天数
     */
    private String cliDay;

    private String prgDay;

    private String gstNum;

    private String isEnzy;

    /**
     * 活胎个数
     */
    private Integer livNum;

    /**
     * 胚胎个数
     */
    private String embNum;

    /**
     * 心跳个数
     */
    private String heaNum;

    private String heaPul;

    /**
     * 妊娠囊大小
     */
    private String gstSiz;

    /**
     * 诊断结果
     */
    private String dgnRes;

    /**
     * 临检备注
     */
    private String cliRmk;

    /**
     * 阴道出血
     */
    private String vagBle;

    private String abdDis;

    /**
     * 腹部疼痛
     */
    private String abdPai;

    private String embSzi;

    private String pcaLiq;
}
