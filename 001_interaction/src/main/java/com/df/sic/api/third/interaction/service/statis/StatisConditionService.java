package com.df.sic.api.third.interaction.service.statis;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.statis.StatisCondition;

/**
 * (StatisCondition)表服务接口
 */
public interface StatisConditionService extends IService<StatisCondition> {

}
