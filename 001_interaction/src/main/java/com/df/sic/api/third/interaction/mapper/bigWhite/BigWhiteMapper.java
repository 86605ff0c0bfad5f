/*
 * Exposes only the generic MyBatis-Plus BaseMapper CRUD for CallbackInfo and declares no custom
 * statements.
 */
package com.df.sic.api.third.interaction.mapper.bigWhite;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.req.bigWhite.CallbackInfo;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BigWhiteMapper  extends BaseMapper<CallbackInfo> {
}
