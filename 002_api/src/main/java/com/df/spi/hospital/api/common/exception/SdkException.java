/*
 * Unchecked call failure with a numeric code; a CA reply that cannot be bound raises it with 500.
 */
package com.df.spi.hospital.api.common.exception;

/**
 * 医院SDK调用异常
 */
public class SdkException extends RuntimeException {

    private final int code;

    public SdkException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
