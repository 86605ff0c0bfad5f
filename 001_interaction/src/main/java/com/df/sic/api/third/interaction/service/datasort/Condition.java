/*
 * Holds one filter test that checks a single named field of a JSON record against a list of
 * comparison values, using an operator string. Rules build conditions and call evaluate on each
 * record, keeping only records for which every condition returns true. Text operators test for a
 * substring or an exact match against any listed value. Numeric operators parse the field and only
 * the first listed value as doubles.
 */
package com.df.sic.api.third.interaction.service.datasort;

import cn.hutool.json.JSONObject;

import java.util.List;

public class Condition {
    private String index;
    private String name; //拟用于对应使用方传入的条件名称
    private String colName; //哪个字段
    private List<String> compareValues; //用于与字段进行比较的值 ,eg:[3,4,5]
    private String operator; //操作符,eg:CONTAINS,NOT_CONTAINS,STR_EQUAL,GREATER_THAN,LESS_THAN,GREATER_EQUAL_THAN,LESS_EQUAL_THAN

    public Condition(String index, String name, String colName, String operator,  List<String> compareValues) {
        this.index = index;
        this.name = name;
        this.colName = colName;
        this.operator = operator;
        this.compareValues = compareValues;
    }

    public boolean evaluate(JSONObject json){
        boolean result = false;
        // A record without the column never matches, whatever the operator, so even NOT_CONTAINS
        // returns false for it.
        if (json.containsKey(colName)){
            String data = json.getStr(colName);
            switch (operator){
                case "CONTAINS":
                    if (compareValues.stream().anyMatch(data::contains)){
                        result = true;
                    }
                    break;
                case "NOT_CONTAINS":
                    // With an empty value list this is true for every record that has the column;
                    // for example, data "abc" with values [x, y] matches because neither value is
                    // a substring of it.
                    if (compareValues.stream().noneMatch(data::contains)){
                        result = true;
                    }
                    break;
                case "STR_EQUAL":
                    if (compareValues.stream().anyMatch(data::equals)){
                        result = true;
                    }
                    break;
                case "GREATER_THAN":
                    // Both sides must parse as numbers: "12.5" against ["10", "20"] gives true
                    // here because only "10" is compared. A non-numeric field throws
                    // NumberFormatException, and an empty value list throws
                    // IndexOutOfBoundsException.
                    double dVal = Double.parseDouble(data);
                    double target = Double.parseDouble(compareValues.get(0));
                    result = dVal > target;
                    break;
                case "LESS_THAN":
                    dVal = Double.parseDouble(data);
                    target = Double.parseDouble(compareValues.get(0));
                    result = dVal < target;
                    break;
                case "GREATER_EQUAL_THAN":
                    dVal = Double.parseDouble(data);
                    target = Double.parseDouble(compareValues.get(0));
                    result = dVal >= target;
                    break;
                case "LESS_EQUAL_THAN":
                    dVal = Double.parseDouble(data);
                    target = Double.parseDouble(compareValues.get(0));
                    result = dVal <= target;
                    break;
                // Unrecognised operators match nothing; a null operator throws
                // NullPointerException at the switch.
                default:
                    result = false;
            }
        }
        return result;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public List<String> getCompareValues() {
        return compareValues;
    }

    public void setCompareValues(List<String> compareValues) {
        this.compareValues = compareValues;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
