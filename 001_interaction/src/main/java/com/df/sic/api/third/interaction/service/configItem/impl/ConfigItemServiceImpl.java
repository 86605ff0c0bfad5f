/*
 * Reads configuration items for a given item code by passing the code to the mapper and returning
 * its list unchanged, with no filtering, caching or logging of its own.
 */
package com.df.sic.api.third.interaction.service.configItem.impl;

import com.df.sic.api.third.interaction.entity.req.configItem.ConfigItem;
import com.df.sic.api.third.interaction.mapper.ccrm.CCRMConfigItemMapper;
import com.df.sic.api.third.interaction.service.configItem.ConfigItemService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 配置项相关接口实现类
 */
@Service
public class ConfigItemServiceImpl implements ConfigItemService {

    private static final Logger logger = LoggerFactory.getLogger(ConfigItemServiceImpl.class);

    /**
     * 配置项接口Mapper
     */
    @Autowired
    private CCRMConfigItemMapper ccrmConfigItemMapper;

    @Override
    public List<ConfigItem> selectCcrmConfigItem(String itmCod) {
        // Whatever the mapper returns, including an empty list or null, reaches the caller as is.
        return ccrmConfigItemMapper.selectCcrmConfigItem(itmCod);
    }
}
