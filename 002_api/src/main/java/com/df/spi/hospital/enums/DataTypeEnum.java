/*
 * Kinds of data a hospital returns, each with a code and a display text.
 */
package com.df.spi.hospital.enums;

/**
 * 对接数据类型,与接口配置的 type 一致
 */
public enum DataTypeEnum {
    /**
     * Each code equals its constant name, so valueOf(code) finds the constant for all three.
     */
    LIS("LIS", "检验报告"),
    PACS("PACS", "检查报告"),
    CALENDAR("CALENDAR", "日程");

    private final String code;
    private final String msg;

    DataTypeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
