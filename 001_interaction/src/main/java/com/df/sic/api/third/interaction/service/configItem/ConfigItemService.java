package com.df.sic.api.third.interaction.service.configItem;

import com.df.sic.api.third.interaction.entity.req.configItem.ConfigItem;

import java.util.List;

/**
 * @Description 配置项相关服务类
 */
public interface ConfigItemService {
    /**
     * 查询配置项
     * @param itmCod 配置项编码
     * @return 配置项
     */
    List<ConfigItem> selectCcrmConfigItem(String itmCod);
}
