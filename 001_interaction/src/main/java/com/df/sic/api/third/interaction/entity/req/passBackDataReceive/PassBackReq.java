/*
 * Query filter object; both fields are strings, so no date format is enforced.
 */
package com.df.sic.api.third.interaction.entity.req.passBackDataReceive;

import java.io.Serializable;

import lombok.Data;

/**
 * 回传数据查询条件
 */
@Data
public class PassBackReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cycleNo;

    private String eventDate;
}
