/*
 * Exposes one GET endpoint that returns the configuration items selected by an item code through
 * ConfigItemService, wrapped in an ApiResponse with code 200.
 */
package com.df.sic.api.third.interaction.controller.configItem;

import com.df.sic.api.third.interaction.entity.req.configItem.ConfigItem;
import com.df.sic.api.third.interaction.service.configItem.ConfigItemService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Validated
@RestController
@RequestMapping("/configItem")
public class ConfigItemController {
    private static final Logger logger = LoggerFactory.getLogger(ConfigItemController.class);
    @Autowired
    private ConfigItemService configItemService;

    @GetMapping("/get")
    public ApiResponse<List<ConfigItem>> getConfigItem(String itmCod) {
        // itmCod has no @RequestParam, so Spring binds it as an optional request parameter of the
        // same name. When it is absent the value is null, and that null is logged and passed to
        // the service.
        logger.info("查询ccrm配置项入参--itmCod， {}", itmCod);
        return new ApiResponse(200L, "请求成功", configItemService.selectCcrmConfigItem(itmCod));
    }
}
