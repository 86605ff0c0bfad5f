/*
 * Holds one newborn's record, linked to its registration by regCod and identified by neoCod. Every
 * field is a String, weight and length included, so callers must parse any numbers.
 */
package com.df.sic.api.third.interaction.entity.req.followUp.vo;

import lombok.Data;

/**
 * 新生儿信息
 */
@Data
public class NeoInfVo {
    /**
     * 登记编码
     */
    private String regCod;

    /**
     * 婴儿编码
     */
    private String neoCod;

    /**
     * 生存状态
     */
    private String livSta;

    /**
     * 性别
     */
    private String sexTyp;

    /**
     * APGAR等级
     */
    private String apgGrd;

    /**
     * 出生体重
     */
    private String neoWei;

    /**
     * 出生身长
     */
    private String neoHei;

    private String neoHea;

    /**
     * 异常类型
     */
    private String abnTyp;

    /**
     * 其他信息
     */
    private String othRmk;
}
