/*
 * Unchecked business-failure exception; JsonUtils wraps every JSON error in it.
 */
package com.df.sic.common.exception;

/**
 * 业务异常
 */
public class BusinessException extends RuntimeException {

    public BusinessException(String message) {
        super(message);
    }
}
