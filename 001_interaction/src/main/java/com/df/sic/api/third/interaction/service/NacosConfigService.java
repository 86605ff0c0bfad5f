/*
 * Loads the interface configuration list from the Nacos config center at application startup and
 * keeps it current afterwards. run() builds a Nacos ConfigService from the configured server
 * address and registers a listener on INTERFACE_CONFIGS in DATACENTER_GROUP, then reads the
 * current content once. Both the listener and that first read pass non-blank XML to
 * convertXmlToBean, which parses it into InterfaceConfig entries and swaps them into the shared
 * list that getInterfaceConfigs hands out.
 */
package com.df.sic.api.third.interaction.service;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.XmlUtil;

import com.alibaba.nacos.api.NacosFactory;
import com.alibaba.nacos.api.PropertyKeyConst;
import com.alibaba.nacos.api.config.ConfigService;
import com.alibaba.nacos.api.config.listener.Listener;
import com.alibaba.nacos.api.exception.NacosException;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfigs;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Service;

/**
 * Nacos配置服务 - 查询 配置中心 - 对接接口配置项
 *
 */

@Service
public class NacosConfigService implements ApplicationRunner {
    private static final Logger logger = LoggerFactory.getLogger(NacosConfigService.class);

    @Value("${spring.cloud.nacos.config.server-addr}")
    private String nacosServerAddress;

    private ConfigService configService = null;

    /**
     * Callers get this list by reference, and each config change replaces its content, so earlier
     * references see the new content.
     */
    private List<InterfaceConfig> ifConfigs = new CopyOnWriteArrayList<>();

    public List<InterfaceConfig> getInterfaceConfigs() {
        return ifConfigs;
    }

    @Override
    public void run(ApplicationArguments args) {
        Properties properties = new Properties();
        properties.put(PropertyKeyConst.SERVER_ADDR, nacosServerAddress);
        try {
            String group = "DATACENTER_GROUP";
            configService = NacosFactory.createConfigService(properties);
            String dataId = "INTERFACE_CONFIGS";
            configService.addListener(dataId, group, new Listener() {
                @Override
                public Executor getExecutor() {
                    return null;
                }

                @Override
                public void receiveConfigInfo(String configInfo) {
                    logger.info("配置变动");
                    if (StringUtils.isNotBlank(configInfo)) {
                        convertXmlToBean(configInfo);
                    }
                }
            });

            // The listener is added before this first read, so a change published just after the
            // read still reaches convertXmlToBean; the read waits up to 5000 ms.
            String content = configService.getConfig(dataId, group, 5000);
            if (StringUtils.isNotBlank(content)) {
                convertXmlToBean(content);
            }
        } catch (NacosException ex) {
            logger.error(ex.toString());
        }
    }

    /**
     * Synchronized so the startup load and listener callbacks cannot interleave their swaps. New
     * entries are appended before the old prefix is cleared: with 3 old and 5 new entries the list
     * grows to 8, then indices 0 to 2 are removed, leaving the 5 new ones, so readers see old and
     * new together between the two steps rather than an empty list.
     */
    private synchronized void convertXmlToBean(String configInfo) {
        logger.debug("nacos配置^config:{}", configInfo);
        InterfaceConfigs configs1 = new InterfaceConfigs();
        configs1 = BeanUtil.mapToBean(XmlUtil.xmlToMap(configInfo), InterfaceConfigs.class, true);
        int oldSize = ifConfigs.size();
        ifConfigs.addAll(configs1.getInterfaceConfig());
        ifConfigs.subList(0, oldSize).clear();
    }
}
