/*
 * Extends the MyBatis-Plus BaseMapper for system log entities with a bulk delete of logs whose
 * operate time is earlier than a given time.
 */
package com.df.sic.api.third.interaction.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.common.web.domain.entity.SysLogEntity;

import java.time.LocalDateTime;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * The inherited BaseMapper methods cover single-row insert, select, update and delete.
 */
@Mapper
public interface SysLogMapper extends BaseMapper<SysLogEntity> {


    /**
     * 根据操作时间删除早于操作时间的日志
     * @param operateTime 操作时间
     * @return 影响行数
     */
    int deleteByLessThanOperateTime(@Param("operateTime") LocalDateTime operateTime);
}
