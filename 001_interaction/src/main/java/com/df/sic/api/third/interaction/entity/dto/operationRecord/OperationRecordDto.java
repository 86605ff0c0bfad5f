/*
 * Carries one operation record through Jackson JSON, and Lombok @Data supplies its accessors,
 * equals, hashCode and toString.
 */
package com.df.sic.api.third.interaction.entity.dto.operationRecord;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.util.Date;

@Data
public class OperationRecordDto {
    /**
     * Jackson skips id in both reading and writing, as it does date1, and writes crtTime as
     * yyyy-MM-dd HH:mm:ss in GMT+8, while operationDate stays a plain string.
     */
    @JsonIgnore
    private String id;
    //操作流水号
    private String cycleNumber;
    //操作类型
    private String operationType;
    //操作时间
    private String operationDate;
    //接收内容
    private String receiveContent;
    //保留字段
    @JsonIgnore
    private String date1;
    //创建时间
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8" )
    private Date crtTime;

}
