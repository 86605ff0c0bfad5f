/*
 * Extends Commons Lang StringUtils with null-or-empty checks and with splitting into trimmed,
 * mapped lists.
 */
package com.df.sic.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 字符串工具类
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /**
     * Unlike the inherited isBlank, this treats a whitespace-only string as non-empty.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !isNullOrEmpty(str);
    }

    public static List<String> splitToList(String str, String separator) {
        return splitToList(str, separator, Function.identity());
    }

    /**
     * Blank input (null, empty or whitespace only) returns a new mutable empty list. Otherwise the
     * string is split on any of the separator characters, with empty tokens dropped, and each
     * token is trimmed and then mapped. For example, "1, 2,,3" split on "," with Integer::valueOf
     * gives [1, 2, 3].
     */
    public static <T> List<T> splitToList(String str, String separator, Function<String, T> mapper) {
        if (isBlank(str)) {
            return new ArrayList<>();
        }
        return java.util.Arrays.stream(split(str, separator)).map(String::trim).map(mapper).collect(Collectors.toList());
    }
}
