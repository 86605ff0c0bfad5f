/*
 * Formats dates as strings. Each call builds a fresh SimpleDateFormat, so no formatter state is
 * shared between threads.
 */
package com.df.sic.common.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtils {

    public static String formatDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
