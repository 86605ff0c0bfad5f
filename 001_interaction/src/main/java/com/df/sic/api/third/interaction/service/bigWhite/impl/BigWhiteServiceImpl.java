/*
 * Stores incoming callback payloads and reads one stored record back, using the MyBatis-Plus
 * service base backed by BigWhiteMapper. callbacks copies the DTO into a CallbackInfo entity,
 * gives it a new id and a creation time, and saves it. authData loads a record by a fixed id and
 * returns its IdInfo wrapped in an ApiResponse.
 */
package com.df.sic.api.third.interaction.service.bigWhite.impl;

import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.dto.bigWhite.CallbackInfoDTO;
import com.df.sic.api.third.interaction.entity.req.bigWhite.CallbackInfo;
import com.df.sic.api.third.interaction.entity.req.bigWhite.IdInfo;
import com.df.sic.api.third.interaction.mapper.bigWhite.BigWhiteMapper;
import com.df.sic.api.third.interaction.model.response.BigWhiteResponse;
import com.df.sic.api.third.interaction.service.bigWhite.BigWhiteService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 白细胞服务类
 * </p>
 *
 */
@Service
public class BigWhiteServiceImpl extends ServiceImpl<BigWhiteMapper, CallbackInfo> implements BigWhiteService {
    private static final Logger log = LogManager.getLogger(BigWhiteServiceImpl.class);

    @Override
    public BigWhiteResponse callbacks(CallbackInfoDTO callbackInfoDTO) {

        // 数据组装
        CallbackInfo callbackInfo = new CallbackInfo();
        BeanUtils.copyProperties(callbackInfoDTO, callbackInfo);
        // Set after the property copy so that any id copied from the DTO is overwritten;
        // fastSimpleUUID yields a 32-character hex UUID without hyphens.
        callbackInfo.setId(IdUtil.fastSimpleUUID());
        callbackInfo.setCreateTime(new Date());
        // 数据存储
        this.save(callbackInfo);
        log.info("存入的数据是【{}】", callbackInfo);
        return BigWhiteResponse.success();
    }

    @Override
    public ApiResponse authData() {
        CallbackInfo callbackInfo = this.getById("9ab7427bcfc94a31b12d80622883e8b4");
        // A missing record gives a null IdInfo rather than an exception, and success still wraps
        // it.
        IdInfo idInfo = callbackInfo == null ? null : callbackInfo.getIdInfo();
        log.info(idInfo);

        // 组装我们的返回类型

        return ApiResponse.success(idInfo);
    }
}
