/*
 * Report codes: time granularity "month" or "year", report type "0" to "2" and filter-condition
 * type "0" or "1". The two numeric groups reuse the same digits, so a code means nothing outside
 * its group.
 */
package com.df.sic.api.third.interaction.common.constants;

public interface StatisConstants {
    /**
     *  月
     */
    public static final String  REPORT_TIME_TYPE_MONTH = "month";

    /**
     *  年
     */
    public static final String  REPORT_TIME_TYPE_YEAR = "year";


    /**
     *  普通报表
     */
    public static final String  REPORT_TYPE_NORMAL = "0";

    /**
     *  固定分组报表
     */
    public static final String  REPORT_TYPE_GROUP = "1";


    /**
     *  二级目录报表
     */
    public static final String  REPORT_TYPE_SUBGROUP = "2";



    /**
     *  普通筛选条件
     */
    public static final String  CONDITION_TYPE_NORMAL = "0";

    /**
     *  列表筛选条件
     */
    public static final String  CONDITION_TYPE_TABLE = "1";
}
