/*
 * Describes one family member within FamilyHistoryReq: the member, a list of disease names and a
 * free-text supplement, with Lombok @Data supplying accessors and field-based equality.
 */
package com.df.sic.api.third.interaction.entity.req.patient;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 家族史
 */
@Data
public class FamilyReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 家族成员
     */
    private String member;

    /**
     * 疾病列表
     */
    private List<String> diseases;

    /**
     * 补充说明
     */
    private String supplement;

}
