package com.df.sic.api.third.interaction.mapper.center;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.dto.center.SivfProvideProgramInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * 中心提供的项目信息mapper函数
 */
@Mapper
public interface SivfProvideProgramMapper extends BaseMapper<SivfProvideProgramInfo> {
}
