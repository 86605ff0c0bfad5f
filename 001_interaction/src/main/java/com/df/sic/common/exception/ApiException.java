/*
 * Unchecked exception for a failed interface call, carrying only a message.
 */
package com.df.sic.common.exception;

/**
 * 接口调用异常
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
