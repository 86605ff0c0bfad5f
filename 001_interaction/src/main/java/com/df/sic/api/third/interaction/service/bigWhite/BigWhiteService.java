package com.df.sic.api.third.interaction.service.bigWhite;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.bigWhite.CallbackInfoDTO;
import com.df.sic.api.third.interaction.entity.req.bigWhite.CallbackInfo;
import com.df.sic.api.third.interaction.model.response.BigWhiteResponse;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

/**
 * <p>
 * 白细胞服务类
 * </p>
 *
 */
public interface BigWhiteService extends IService<CallbackInfo> {

    /**
     * 入参校验存储
     * @param callbackInfoDTO
     * @return
     */
    BigWhiteResponse callbacks(CallbackInfoDTO callbackInfoDTO);

    /**
     * 数据传输
     */
    ApiResponse authData();
}
