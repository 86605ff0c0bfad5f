package com.df.sic.api.third.interaction.entity.req.configItem;

import lombok.Data;

/**
 * @Description: 面板系列配置项数据模型
 */
@Data
public class ConfigItem {

    /**
     * 屏幕名称
     */
    private String screen;

    /**
     * 分类名,非显示名
     */
    private String catNam;

    /**
     * 分类项编号
     */
    private String itmCod;

    /**
     * 分类项名称
     */
    private String itmNam;

    /**
     * 分类项描述
     */
    private String itmDes;

    /**
     * 选项编号
     */
    private String optCod;

    /**
     * 选项名称
     */
    private String optNam;
}
