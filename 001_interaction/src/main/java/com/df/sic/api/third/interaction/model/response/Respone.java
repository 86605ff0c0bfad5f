package com.df.sic.api.third.interaction.model.response;

import com.df.spi.hospital.api.common.domain.common.ApiResponse;

/**
 * 其它系统按 ApiResponse 格式返回的结果
 */
public class Respone<T> extends ApiResponse<T> {
}
