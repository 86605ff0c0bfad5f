package com.df.sic.api.third.interaction.service;

import com.df.sic.api.third.interaction.entity.BaseHeatObject;
import com.df.sic.api.third.interaction.entity.HeatWordConfig;

import java.util.List;

/**
 * @Description 舆情热词统计
 *
 */
public interface HeatWordService {

    /**
     * @Description 舆情热词统计 - 词频统计
     * @param startDate
     * @param endDate
     * @param count
     * @return
     */
    List<BaseHeatObject> statistics(String startDate, String endDate, String count);
    /**
     * @Description 热词维护 - 新增热词
     * @param heatWordConfig
     * @return
     */
    int addHeatWordConfig(HeatWordConfig heatWordConfig);

    /**
     * @Description 热词维护 - 更新热词
     * @param heatWordConfig
     * @return
     */
    int updateHeatWordConfig(HeatWordConfig heatWordConfig);

    /**
     * @Description 热词维护 - 删除根据热词ID
     * @param id
     * @return
     */
    int deleteHeatWordConfigById(Integer id);

    /**
     * @Description 热词维护 - 查询热词配置
     * @return
     */
    List<HeatWordConfig> getAllHeatWordConfigs();

    /**
     * Filters using a HeatWordConfig passed as param, unlike getAllHeatWordConfigs, which takes no
     * filter.
     */
    List<HeatWordConfig> getHeatWordConfigs(HeatWordConfig param);

    /**
     * Takes the same param type as getHeatWordConfigs, so one filter object can give both a list
     * and its total.
     */
    int getHeatWordConfigsCount(HeatWordConfig param);

}
