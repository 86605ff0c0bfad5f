/*
 * Derives a birth date from an ID number, and a whole-year age from a birth date.
 */
package com.df.sic.api.third.interaction.common.util;

import java.rmi.ServerException;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

/**
 * 身份证号工具类
 */
public class IdCardUtil {

    private static final DateTimeFormatter BIRTHDAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /**
     * 出生日期:18位证件号取第7-14位,15位证件号取第7-12位并补"19"
     */
    public static LocalDate getBirthDayByIdNo(String idNo) throws ServerException {
        try {
            if (idNo.length() == 18) {
                return LocalDate.parse(idNo.substring(6, 14), BIRTHDAY);
            }
            if (idNo.length() == 15) {
                // A six-digit yyMMdd slice gets "19" prepended, so every 15-digit number resolves
                // to a year from 1900 to 1999.
                return LocalDate.parse("19" + idNo.substring(6, 12), BIRTHDAY);
            }
            // Any other length, the empty string included, falls into the catch below.
            throw new IllegalArgumentException();
        } catch (RuntimeException e) {
            // Null input, letters, an impossible month or a wrong length all arrive here as
            // RuntimeExceptions and leave as a checked exception carrying the number.
            throw new ServerException("证件号无效:" + idNo);
        }
    }

    /**
     * 周岁年龄
     */
    public static int calculateAge(LocalDate birthday) {
        // Counts completed years only: a day before the 34th birthday gives 33, and a birthday
        // still ahead gives zero or a negative value.
        return Period.between(birthday, LocalDate.now()).getYears();
    }
}
