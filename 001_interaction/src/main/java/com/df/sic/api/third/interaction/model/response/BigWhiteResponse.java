/*
 * A map-backed reply whose entries retCode, retMessage and, when not empty, data form its content.
 * Every static success factory leads to the three-argument constructor with code 0. Where no
 * message is given, the default 接收成功 is used.
 */
package com.df.sic.api.third.interaction.model.response;

import java.util.HashMap;

import org.springframework.util.ObjectUtils;

public class BigWhiteResponse<T>  extends HashMap<String, Object> {


    public BigWhiteResponse(int retCode, String retMessage) {
        super.put("retCode", retCode);
        super.put("retMessage", retMessage);
    }

    public BigWhiteResponse(int retCode, String retMessage, T data) {
        super.put("retCode", retCode);
        super.put("retMessage", retMessage);
        // ObjectUtils.isEmpty counts null, empty strings, arrays, collections and maps as empty.
        // So success(msg), which passes null, yields a map holding only retCode and retMessage.
        if (!ObjectUtils.isEmpty(data)) {
            super.put("data", data);
        }
    }

    public static BigWhiteResponse success() {
        return success("接收成功");
    }

    public static <T> BigWhiteResponse<T> success(T data) {
        return success("接收成功", data);
    }

    public static BigWhiteResponse success(String msg) {
        return success(msg, null);
    }

    public static <T> BigWhiteResponse<T> success(String msg, T data) {
        return new BigWhiteResponse<>(0, msg, data);
    }


    /**
     * 返回消息
     */
    private String retMessage;

    /**
     * 返回code
     */
    private int retCode;

    /**
     * 返回数据
     */
    private T data;

    /**
     * These accessors read the fields, not the map entries, and the constructors write only the
     * map.
     */
    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    public long getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
