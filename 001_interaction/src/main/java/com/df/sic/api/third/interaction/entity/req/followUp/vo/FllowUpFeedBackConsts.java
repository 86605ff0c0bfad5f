/*
 * Defines shared String constants for follow-up feedback: test-type labels, pregnancy outcomes,
 * yes/no words, presence flags and pregnancy-location labels. The class has no methods and no
 * state.
 */
package com.df.sic.api.third.interaction.entity.req.followUp.vo;

/**
 * YES and NO hold words, while HAVA and NOT_HAVE hold the digit codes "1" and "0", so the two
 * pairs are not interchangeable.
 */
public class FllowUpFeedBackConsts {
    /**
     * These are compile-time constants, so classes compiled against them inline the values and
     * must be recompiled if one changes.
     */
    public static final String BIOPRG = "HCG";
    public static final String CLIPRG = "B超";

    //妊娠结局
    public static final String DELIVER = "分娩";
    public static final String MISCARRIAGE = "流产";
    /**
     * 是
     */
    public static final String YES = "是";
    /**
     * 否
     */
    public static final String NO = "否";

    //有
    public static final String HAVA = "1";

    //无
    public static final String NOT_HAVE = "0";

    /**
     * 宫内妊娠
     */
    public static final String INTRA_PRE = "宫内妊娠";
    /**
     * 宫外妊娠
     */
    public static final String ENTRA_PRE = "宫外妊娠";
    /**
     * 宫内外妊娠
     */
    public static final String INTRA_ENTRA_PRE = "宫内外妊娠";
    /**
     * 输卵管妊娠
     */
    public static final String TUB_PRE = "输卵管妊娠";
    /**
     * 卵巢妊娠
     */
    public static final String OVA_PRE = "卵巢妊娠";
    /**
     * 腹腔妊娠
     */
    public static final String ABD_PRE = "腹腔妊娠";
    /**
     * 阔韧带妊娠
     */
    public static final String BRO_LIG_PRE = "阔韧带妊娠";
    /**
     * 宫颈妊娠
     */
    public static final String CER_PRE = "宫颈妊娠";
}
