package com.df.sic.api.third.interaction.service.statis.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.statis.StatisTable;
import com.df.sic.api.third.interaction.mapper.statis.StatisTableMapper;
import com.df.sic.api.third.interaction.service.statis.StatisTableService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 自定义报表的关联表 服务实现类
 * </p>
 *
 */
@Service
public class StatisTableServiceImpl extends ServiceImpl<StatisTableMapper, StatisTable> implements StatisTableService {

}
