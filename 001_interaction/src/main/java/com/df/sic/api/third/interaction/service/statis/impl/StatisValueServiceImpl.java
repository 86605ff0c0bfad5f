package com.df.sic.api.third.interaction.service.statis.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.statis.StatisValue;
import com.df.sic.api.third.interaction.mapper.statis.StatisValueMapper;
import com.df.sic.api.third.interaction.service.statis.StatisValueService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 字段范围值定义 服务实现类
 * </p>
 *
 */
@Service
public class StatisValueServiceImpl extends ServiceImpl<StatisValueMapper, StatisValue> implements StatisValueService {

}
