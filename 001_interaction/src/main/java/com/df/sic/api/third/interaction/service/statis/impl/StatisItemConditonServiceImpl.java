package com.df.sic.api.third.interaction.service.statis.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.statis.StatisItemCondition;
import com.df.sic.api.third.interaction.mapper.statis.StatisItemConditionMapper;
import com.df.sic.api.third.interaction.service.statis.StatisItemConditionService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 报表字段的查询条件 服务实现类
 * </p>
 *
 */
@Service
public class StatisItemConditonServiceImpl extends ServiceImpl<StatisItemConditionMapper, StatisItemCondition> implements StatisItemConditionService {

}
