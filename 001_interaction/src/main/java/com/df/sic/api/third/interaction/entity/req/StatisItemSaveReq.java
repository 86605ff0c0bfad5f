package com.df.sic.api.third.interaction.entity.req;

import com.df.sic.api.third.interaction.entity.statis.StatisCondition;
import com.df.sic.api.third.interaction.entity.statis.StatisGroupinfo;
import com.df.sic.api.third.interaction.entity.statis.StatisItem;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 统计项目保存
 * </p>
 *
 * @Description: StatisItemSaveReq
 */
@Data
public class StatisItemSaveReq {

    /**
     * 统计项目
     */
    private StatisItem statisItem;

    /**
     * 统计条件列表
     */
    private List<StatisCondition> statisConditions;

    /**
     * 分组配置
     */
    private StatisGroupinfo statisGroupinfo;
}
