/*
 * Root of the interface configuration document. The list starts empty, so a fresh instance returns
 * an empty list, not null.
 */
package com.df.spi.hospital.api.common.domain.common.config;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 对接接口配置集合(配置中心 INTERFACE_CONFIGS 的根节点)
 */
@Data
public class InterfaceConfigs {

    private List<InterfaceConfig> interfaceConfig = new ArrayList<>();
}
