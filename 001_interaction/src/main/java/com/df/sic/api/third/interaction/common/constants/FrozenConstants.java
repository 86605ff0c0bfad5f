/*
 * Shared string constants referenced through the interface: four Chinese labels, each value equal
 * to its Javadoc text, plus the literal "ALL".
 */
package com.df.sic.api.third.interaction.common.constants;

public interface FrozenConstants {

    /**
     * 冻卵
     */
    public static final String FROZEN_EGG = "冻卵";

    /**
     * 冻精
     */
    public static final String FROZEN_SEMEN = "冻精";

    /**
     * 冻胚
     */
    public static final String FROZEN_EMBRYO = "冻胚";

    /**
     * 卵巢组织
     */
    public static final String OVARIAN_TISSUE = "卵巢组织";

    public static final String ALL = "ALL";
}
