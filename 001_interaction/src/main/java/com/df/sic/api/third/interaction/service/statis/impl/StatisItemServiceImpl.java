package com.df.sic.api.third.interaction.service.statis.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.statis.StatisItem;
import com.df.sic.api.third.interaction.mapper.statis.StatisItemMapper;
import com.df.sic.api.third.interaction.service.statis.StatisItemService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 自定义报表字段 服务实现类
 * </p>
 *
 */
@Service
public class StatisItemServiceImpl extends ServiceImpl<StatisItemMapper, StatisItem> implements StatisItemService {

}
