/*
 * Lists the two connected business systems. Each pairs a code with a display message, and both are
 * exposed through read-only getters.
 */
package com.df.sic.api.third.interaction.enums;

/**
 * 对接的业务系统,编码与数据源配置、统计配置的 system_name 一致
 */
public enum DFSystemEnum {
    CCRM("CCRM", "CCRM生殖管理系统"),
    SIVF("SIVF", "SIVF生殖管理系统");

    private final String code;
    private final String msg;

    DFSystemEnum(String code, String msg) {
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
