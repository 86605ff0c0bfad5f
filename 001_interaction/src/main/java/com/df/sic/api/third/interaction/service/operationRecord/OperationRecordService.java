/*
 * Contract for saving operation records and querying them, with an OperationRecordDto serving as
 * both data and criteria.
 */
package com.df.sic.api.third.interaction.service.operationRecord;

import com.df.sic.api.third.interaction.entity.dto.operationRecord.OperationRecordDto;

import java.util.List;

/*
 * 术中记录的service层*/
public interface OperationRecordService {

    Boolean savaOperationRecord(OperationRecordDto data);

    List<OperationRecordDto> getOperationRecord( OperationRecordDto data);
}
