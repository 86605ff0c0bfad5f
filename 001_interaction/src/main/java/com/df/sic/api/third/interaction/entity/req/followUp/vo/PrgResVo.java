/*
 * Holds only string fields, dates included, so no value is parsed or checked here; @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.df.sic.api.third.interaction.entity.req.followUp.vo;

import lombok.Data;

/**
 * @className PrgResVo.java
 * @description 妊娠结束信息
 */
@Data
public class PrgResVo {

    private String regCod;

    private String fusDat;

    /**
     * Nothing ties this flag to the other abt fields or to dlvFlg.
     */
    private String abtFlg;

    private String abtDat;

    private String abtTyp;

    private String abtMod;

    private String abtRmk;

    private String abtCau;

    private String dlvFlg;

    private String dlvDat;

    private String dlvTyp;

    private String dlvMod;

    private String dlvRmk;

    private String dlvHos;

    private String cmpOst;

    private String cmpNeo;

}
