package com.df.sic.api.third.interaction.service.statis.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.statis.StatisTableRelation;
import com.df.sic.api.third.interaction.mapper.statis.StatisTableRelationMapper;
import com.df.sic.api.third.interaction.service.statis.StatisTableRelationService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 自定义报表表关系 服务实现类
 * </p>
 *
 */
@Service
public class StatisTableRelationServiceImpl extends ServiceImpl<StatisTableRelationMapper, StatisTableRelation> implements StatisTableRelationService {

}
