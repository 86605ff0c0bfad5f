package com.df.sic.api.third.interaction.mapper.operationRecord;

import com.df.sic.api.third.interaction.entity.dto.operationRecord.OperationRecordDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Only savaOperationRecord binds its argument under a name, data. The query and delete take the
 * DTO unnamed, so they read its properties directly. The crtTime cleanup takes no argument.
 */
@Mapper
public interface OperationRecordMapper {

    /**
     * 保存实验室手工操作的数据
     *
     * @param record 实验室操作对象
     *
     * @return boolean
     */
    Boolean savaOperationRecord(@Param("data") OperationRecordDto record);

    /**
     * 获取实验室手工操作的数据
     *
     * @param record 实验室操作对象
     *
     * @return List<OperationRecordDto>
     */
    List<OperationRecordDto> getOperationRecord(OperationRecordDto record);

    /**
     * 删除实验室手工操作的记录
     *
     * @param record 实验室操作对象
     *
     * @return boolean
     */
    Boolean deleteOperationRecord(OperationRecordDto record);

    /**
     * 根据创建时间清理实验室手工操作的数据
     *
     * @return int
     */
    Integer deleteOperationRecordByCrtTime();

}
