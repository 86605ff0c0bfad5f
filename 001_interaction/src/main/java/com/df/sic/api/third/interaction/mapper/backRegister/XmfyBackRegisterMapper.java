package com.df.sic.api.third.interaction.mapper.backRegister;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.dto.sivf.BackRegister;

import org.apache.ibatis.annotations.Mapper;

/**
 * (XmfyBackRegister)表数据库访问层
 *
 */
@Mapper
public interface XmfyBackRegisterMapper extends BaseMapper<BackRegister> {
}
