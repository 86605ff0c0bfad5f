/*
 * Checks how AbstractStatisConvert turns a month range into period keys, and that a report range
 * is keyed by month, quarter or year to match its span.
 */
package com.df.spi.hospital.api;

import static org.assertj.core.api.Assertions.assertThat;

import com.df.spi.hospital.util.ApiUtils;

import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractStatisConvertTest {

    @Test
    void timeKeysForMonthsQuartersHalvesAndYearsInEitherOrder() {
        // Months run inclusive from the earlier endpoint to the later one, across a year change.
        assertThat(AbstractStatisConvert.generateMonths("2023-11", "2024-02")).containsExactly("2023-11", "2023-12", "2024-01", "2024-02");
        // Swapped endpoints give the same ascending list.
        assertThat(AbstractStatisConvert.generateMonths("2024-02", "2023-11")).containsExactly("2023-11", "2023-12", "2024-01", "2024-02");
        // Quarter keys are first-month&last-month; February and May fall in the first two
        // quarters.
        assertThat(AbstractStatisConvert.generateQuarters("2024-05", "2024-02")).containsExactly("2024-01&2024-03", "2024-04&2024-06");
        // The range 2023-12 to 2024-07 touches three half years.
        assertThat(AbstractStatisConvert.generateHalfYears("2023-12", "2024-07")).containsExactly("2023-07&2023-12", "2024-01&2024-06", "2024-07&2024-12");
        assertThat(AbstractStatisConvert.generateYears("2024-03", "2022-12")).containsExactly("2022", "2023", "2024");
    }

    @Test
    void aReportRangeIsKeyedLikeTheStoredValues() {
        AbstractStatisConvert convert = ApiUtils.getStatisConvert("1000110");
        List<String> codes = List.of("P0001_FRESHCYCLE");
        assertThat(convert.dealWithTimeParam("2024-05", "2024-05", codes)).containsOnlyKeys("2024-05");
        assertThat(convert.dealWithTimeParam("2024-04", "2024-06", codes)).containsOnlyKeys("2024-04&2024-06");
        // Reversed December-to-January covers all of 2024, so it gets the year key.
        assertThat(convert.dealWithTimeParam("2024-12", "2024-01", codes)).containsOnlyKeys("2024");
    }
}
