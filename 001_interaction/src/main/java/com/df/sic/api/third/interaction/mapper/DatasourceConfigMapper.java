package com.df.sic.api.third.interaction.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.DataSourceConfig;

import org.apache.ibatis.annotations.Mapper;

/**
*@description 数据源配置Mapper
*/
@Mapper
public interface DatasourceConfigMapper extends BaseMapper<DataSourceConfig> {
}
