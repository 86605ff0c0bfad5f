/*
 * Holds one report result as a mutable bean: period labels, single named values, and, per key, a
 * list of row maps. The handwritten accessors below take precedence over the ones Lombok's @Data
 * would generate.
 */
package com.df.sic.api.third.interaction.entity.statis.resp;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 报表值
 * @ClassName: ReportValue
 */
@Data
@ToString
@EqualsAndHashCode
public class ReportValue {

    /**
     * Labels for the report's time periods, kept in list order.
     */
    private List<String> timePeriods;
    private Map<String,Object> normalValues;
    /**
     * Each key maps to a list of rows, and each row is a map from column name to value.
     */
    private Map<String,List<Map<String,Object>>> groupValues;


    /**
     * Returns the stored list itself rather than a copy, so changes made by callers show up in
     * this object.
     */
    public List<String> getTimePeriods() {
        return timePeriods;
    }

    public Map<String, Object> getNormalValues() {
        return normalValues;
    }

    public Map<String, List<Map<String, Object>>> getGroupValues() {
        return groupValues;
    }

    public void setTimePeriods(List<String> timePeriods) {
        this.timePeriods = timePeriods;
    }

    public void setNormalValues(Map<String, Object> normalValues) {
        this.normalValues = normalValues;
    }

    public void setGroupValues(Map<String, List<Map<String, Object>>> groupValues) {
        this.groupValues = groupValues;
    }
}
