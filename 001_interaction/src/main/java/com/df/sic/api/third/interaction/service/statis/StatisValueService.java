package com.df.sic.api.third.interaction.service.statis;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.statis.StatisValue;

/**
 * (StatisValue)表服务接口
 */
public interface StatisValueService extends IService<StatisValue> {

}
