/*
 * Redis key strings: a heat-word prefix ending in a colon so a suffix can follow, and a key with
 * field names for common drugs and non-drugs.
 */
package com.df.sic.api.third.interaction.common.constants;

public interface RedisConstants {

    /**
     * 热搜词redis
     */
    public static final String HEAT_WORD = "heatword:";


    /****** 科室常用药品/非药 ********/

    //常用药品与非药品
    public static final String  DRUG_AND_NON_DRUG_BY_PID = "DRUG_AND_NON_DRUG_BY_PID";

    //字段：医生常用药品与非药品
    public static final String  DRUG_AND_NON_DRUG_BY_DOCTOR_NUMBER = "DRUG_AND_NON_DRUG_BY_DOCTOR_NUMBER";

    //字段：常用药品
    public static final String  DRUG = "DRUG";

    //字段：常用非药品
    public static final String  NON_DRUG = "NON_DRUG";

}
