/*
 * Saves operation records by replacing whatever the given DTO matches. The save looks up matching
 * records, deletes them if any exist, then inserts the DTO, all in one transaction. The query
 * method returns the mapper's result unchanged.
 */
package com.df.sic.api.third.interaction.service.operationRecord.impl;

import com.df.sic.api.third.interaction.entity.dto.operationRecord.OperationRecordDto;
import com.df.sic.api.third.interaction.mapper.operationRecord.OperationRecordMapper;
import com.df.sic.api.third.interaction.service.operationRecord.OperationRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/*
 * 术中记录的service层*/
@Service
public class OperationRecordServiceImpl implements OperationRecordService {

    @Autowired
    OperationRecordMapper operationRecordMapper;

    /**
     * 保存或更新术中记录
     *
     * @param data
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean savaOperationRecord(OperationRecordDto data) {
        // The same DTO is the criteria for this lookup, for the delete and for the insert, so all
        // three see the same fields.
        List<OperationRecordDto> operationRecord = operationRecordMapper.getOperationRecord(data);
        Boolean flag;
        // With no match, the record is inserted directly; no delete is needed.
        if(CollectionUtils.isEmpty(operationRecord)){
            flag = operationRecordMapper.savaOperationRecord(data);
        }else {
            // Deleting before inserting keeps a repeat save from adding a second copy. An
            // exception in the insert rolls back the delete, but a false return does not.
            operationRecordMapper.deleteOperationRecord(data);
            flag = operationRecordMapper.savaOperationRecord(data);
        }
        return flag;
    }

    /**
     * 查询术中记录
     *
     * @param data
     * @return
     */
    @Override
    public List<OperationRecordDto> getOperationRecord(OperationRecordDto data) {
        List<OperationRecordDto> operationRecord = operationRecordMapper.getOperationRecord(data);
        return operationRecord;
    }
}
