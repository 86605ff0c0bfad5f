package com.df.sic.api.third.interaction.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.ConsumablesRecord;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
*@description   耗材使用量Mapper
*/
@Mapper
public interface ConsumablesRecordMapper extends BaseMapper<ConsumablesRecord> {
    /**
     *查询耗材批号
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param category  耗材大分类
     * @param name      耗材名称
     * @return 批号列表
     */

    List<String> getBatchNumberByTime(@Param("startTime") String startTime, @Param("endTime") String endTime,@Param("category") String category,@Param("name") String name);


    /**
     *  数据插入
     * @param consumablesRecordCollection 耗材使用记录集合
     * @return 影响行数
     */
    int insertBatch(@Param("consumablesRecordCollection")Collection<ConsumablesRecord> consumablesRecordCollection);


    /**
     * 根据耗材大分类—查询对应分类的耗材名称
     * @param category 耗材大分类
     * @return 耗材名称列表
     */
    List<String> getConsumableNamesByCategory(@Param("category") String category);
}
