/*
 * Turns a pair of "yyyy-MM" bounds into lists of month, quarter, half-year and year keys for
 * reports, and builds the single time key for one report request. Subclasses may override convert
 * to adjust a result map, which the default returns unchanged. Every helper orders its bounds
 * through first and last, so callers may pass them either way round.
 */
package com.df.spi.hospital.api;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 统计结果转换:各医院按需覆盖报表取值的时间与结果处理。
 * 统计时间键:月 "yyyy-MM",季度、半年 "起始月&结束月",年 "yyyy";起止月份先后不限。
 */
public abstract class AbstractStatisConvert {

    public static List<String> generateMonths(String start, String end) {
        List<String> months = new ArrayList<>();
        // Both ends are included: November to January of the next year gives three keys, and equal
        // bounds give one.
        for (YearMonth m = first(start, end); !m.isAfter(last(start, end)); m = m.plusMonths(1)) {
            months.add(m.toString());
        }
        return months;
    }

    public static List<String> generateQuarters(String start, String end) {
        return generatePeriods(start, end, 3);
    }

    public static List<String> generateHalfYears(String start, String end) {
        return generatePeriods(start, end, 6);
    }

    public static List<String> generateYears(String start, String end) {
        List<String> years = new ArrayList<>();
        // Every calendar year touched by the range is listed, even a partly covered one.
        for (int y = first(start, end).getYear(); y <= last(start, end).getYear(); y++) {
            years.add(String.valueOf(y));
        }
        return years;
    }

    /**
     * Every period of the given length in months that overlaps the range, as "first&last" month.
     */
    private static List<String> generatePeriods(String start, String end, int length) {
        List<String> periods = new ArrayList<>();
        YearMonth first = first(start, end);
        // Snaps the first month down to the start of its aligned period. With length 3 and month
        // 5, (5-1)/3*3+1 = 4, so the first period starts in April; periods always begin at January
        // plus a multiple of the length.
        YearMonth period = YearMonth.of(first.getYear(), (first.getMonthValue() - 1) / length * length + 1);
        for (; !period.isAfter(last(start, end)); period = period.plusMonths(length)) {
            // The last period may extend past the range: May through August with length 3 yields
            // April–June and July–September.
            periods.add(period + "&" + period.plusMonths(length - 1));
        }
        return periods;
    }

    private static YearMonth first(String start, String end) {
        YearMonth a = YearMonth.parse(start);
        YearMonth b = YearMonth.parse(end);
        return a.isBefore(b) ? a : b;
    }

    private static YearMonth last(String start, String end) {
        YearMonth a = YearMonth.parse(start);
        YearMonth b = YearMonth.parse(end);
        return a.isBefore(b) ? b : a;
    }

    /**
     * 报表的统计时间键及其项目编码:一个月为该月,整年为该年,其余为"起始月&结束月"
     */
    public Map<String, List<String>> dealWithTimeParam(String startTime, String endTime, List<String> reportCodes) {
        YearMonth first = first(startTime, endTime);
        YearMonth last = last(startTime, endTime);
        String key;
        // A one-month range is keyed as "yyyy-MM" and a January-to-December range within one year
        // as "yyyy". Anything else, including twelve months that span two calendar years, becomes
        // "first&last".
        if (first.equals(last)) {
            key = first.toString();
        } else if (first.getYear() == last.getYear() && first.getMonthValue() == 1 && last.getMonthValue() == 12) {
            key = String.valueOf(first.getYear());
        } else {
            key = first + "&" + last;
        }
        Map<String, List<String>> timeMap = new LinkedHashMap<>();
        // A null code list becomes an empty list, so callers can iterate the map's value without a
        // null check.
        timeMap.put(key, reportCodes == null ? Collections.emptyList() : reportCodes);
        return timeMap;
    }

    /**
     * 报表数据的医院个性化处理,默认原样返回
     */
    public Map<String, Object> convert(Map<String, Object> result) {
        return result;
    }
}
