/*
 * Wraps any payload in a code, message and data triple through factory methods: success gives 200
 * with the data, failed gives 400 with null data, and noContent gives 204 with null data.
 */
package com.df.spi.hospital.api.common.domain.common;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一接口返回:code 200 成功,204 无内容,400 失败
 */
@Data
@NoArgsConstructor
public class ApiResponse<T> {

    /**
     * This is a boxed Long, so a response made with the no-arg constructor has a null code rather
     * than 0.
     */
    private Long code;
    private String message;
    private T data;

    public ApiResponse(Long code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static <T> ApiResponse<T> success(T data) {
        return success(data, "success");
    }

    public static <T> ApiResponse<T> success(T data, String message) {
        return new ApiResponse<>(200L, message, data);
    }

    public static <T> ApiResponse<T> failed() {
        return failed("failed");
    }

    public static <T> ApiResponse<T> failed(String message) {
        return new ApiResponse<>(400L, message, null);
    }

    public static <T> ApiResponse<T> noContent() {
        return new ApiResponse<>(204L, "no content", null);
    }
}
