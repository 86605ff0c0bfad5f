/*
 * Serves word-frequency statistics for heat words and the register, update, delete and list
 * operations on their configuration entries. Configuration bodies arrive as untyped JSON and are
 * bound to HeatWordConfig with Hutool before they reach HeatWordService. Registration first counts
 * entries with the same feature and rejects the request when any exist.
 */
package com.df.sic.api.third.interaction.controller;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.entity.BaseHeatObject;
import com.df.sic.api.third.interaction.entity.HeatWordConfig;
import com.df.sic.api.third.interaction.service.HeatWordService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("heatWord")
public class HeatWordController {
    private static final Logger log = LoggerFactory.getLogger(HeatWordController.class);


    @Autowired
    private HeatWordService heatWordService;

    /**
     * 热度词词频统计
     */

    @GetMapping("/statistics")
    public ApiResponse<List<BaseHeatObject>> statistics(@RequestParam("systemName") String systemName, @RequestParam("feature") String feature, @RequestParam("keyWord") String keyWord) {
        log.info("收到热度词 - 词频统计请求, 入参:系统名称:{}, 唯一标识:{}" , systemName, feature);
        // Built with the raw ApiResponse constructor, with code 200 and a null message, instead of
        // the success factory used by the other endpoints. keyWord is passed on to the service but
        // is not logged.
        return new ApiResponse(200L, null, heatWordService.statistics(systemName,feature,keyWord));
    }

    @PostMapping("/regist")
    public ApiResponse<Integer> registHeatWordConfig(@RequestBody JSONObject req) {
        log.info("开始进入注册热度词配置项接口，入参:{}", JSON.toJSONString(req));
        HeatWordConfig heatWordConfig = JSONUtil.toBean(req, HeatWordConfig.class);
        // The probe object sets only feature. A count above zero ends registration with a failure
        // message that names the feature, before any insert happens.
        HeatWordConfig checkConfig = new HeatWordConfig();
        checkConfig.setFeature(heatWordConfig.getFeature());
        if (heatWordService.getHeatWordConfigsCount(checkConfig) > 0) {
            return ApiResponse.failed("已存在该配置项,唯一号{" + heatWordConfig.getFeature() + "}");
        }
        Integer msg = heatWordService.addHeatWordConfig(heatWordConfig);
        // The service's returned count serves as both the data and part of the message. For
        // example, a count of 1 yields "成功插入1条数据".
        return ApiResponse.success(msg, "成功插入" + msg + "条数据");
    }

    @PostMapping("/update")
    public ApiResponse<Integer> udpateHeatWordConfig(@RequestBody JSONObject req) {
        log.info("开始进入更新热度词配置项接口，入参:{}", JSON.toJSONString(req));
        HeatWordConfig heatWordConfig = JSONUtil.toBean(req, HeatWordConfig.class);
        // No existence check comes before the update. Whatever count the service returns is
        // reported as success, including 0.
        Integer msg = heatWordService.updateHeatWordConfig(heatWordConfig);
        return ApiResponse.success(msg, "成功更新" + msg + "条数据");
    }

    @GetMapping("/delete")
    public ApiResponse<Integer> deleteHeatWordConfig(@RequestParam("id") Integer id) {
        log.info("开始进入删除热度词配置项接口，入参:{}", JSON.toJSONString(id));
        // Delete is exposed on GET with the id as a query parameter. The returned count is
        // reported in the same way as for update.
        Integer msg = heatWordService.deleteHeatWordConfigById(id);
        return ApiResponse.success(msg, "成功删除" + msg + "条数据");
    }

    @GetMapping("/getall")
    public ApiResponse<List<HeatWordConfig>> getAllHeatWordConfigs() {
        log.info("开始进入获取热度词配置项接口");
        List<HeatWordConfig> datas = heatWordService.getAllHeatWordConfigs();
        return ApiResponse.success(datas, "获取成功");
    }


}
