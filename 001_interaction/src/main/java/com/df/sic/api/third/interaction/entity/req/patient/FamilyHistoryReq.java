/*
 * Holds a patient's family history as a list of FamilyReq members, and Lombok @Data generates its
 * accessors, equals and hashCode.
 */
package com.df.sic.api.third.interaction.entity.req.patient;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 家族史
 */
@Data
public class FamilyHistoryReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 家族成员列表
     */
    private List<FamilyReq> families;

}
