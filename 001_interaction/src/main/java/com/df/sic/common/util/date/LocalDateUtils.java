/*
 * Parses and formats LocalDate values in the ISO yyyy-MM-dd form; parseDate throws
 * DateTimeParseException on invalid text.
 */
package com.df.sic.common.util.date;

import java.time.LocalDate;

/**
 * LocalDate工具类(yyyy-MM-dd)
 */
public class LocalDateUtils {

    public static LocalDate parseDate(String date) {
        return LocalDate.parse(date);
    }

    public static String formatDate(LocalDate date) {
        return date.toString();
    }
}
