package com.df.sic.api.third.interaction.service.statis.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.statis.StatisCondition;
import com.df.sic.api.third.interaction.mapper.statis.StatisConditionMapper;
import com.df.sic.api.third.interaction.service.statis.StatisConditionService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 自定义报表的查询条件 服务实现类
 * </p>
 *
 */
@Service
public class StatisConditionServiceImpl extends ServiceImpl<StatisConditionMapper, StatisCondition> implements StatisConditionService {

}
