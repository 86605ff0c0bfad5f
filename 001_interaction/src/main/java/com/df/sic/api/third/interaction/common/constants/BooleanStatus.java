/*
 * Enum pairing TRUE with the string code "1" and FALSE with "0", read through getCode.
 */
package com.df.sic.api.third.interaction.common.constants;

/**
 * @description: true false
 */
public enum  BooleanStatus {

    //1 true
    TRUE("1"),
    //0 false
    FALSE("0");

    String  code;

    public String getCode() {
        return code;
    }

    BooleanStatus(String code) {
        this.code = code;
    }
}
