package com.df.sic.api.third.interaction.service.statis;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.statis.StatisTableRelation;

/**
 * (StatisTableRelation)表服务接口
 */
public interface StatisTableRelationService extends IService<StatisTableRelation> {

}
