package com.df.sic.api.third.interaction.service.statis.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.statis.StatisExpression;
import com.df.sic.api.third.interaction.mapper.statis.StatisExpressionMapper;
import com.df.sic.api.third.interaction.service.statis.StatisExpressionService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 自定义报表的字段公式 服务实现类
 * </p>
 *
 */
@Service
public class StatisExpressionServiceImpl extends ServiceImpl<StatisExpressionMapper, StatisExpression> implements StatisExpressionService {

}
