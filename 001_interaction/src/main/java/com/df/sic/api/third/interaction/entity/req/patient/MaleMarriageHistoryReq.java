/*
 * Holds a man's marriage-and-childbearing history text, a fertility-history flag that can stay
 * null when unanswered, and a preliminary diagnosis, with Lombok @Data generating the accessors.
 */
package com.df.sic.api.third.interaction.entity.req.patient;

import java.io.Serializable;

import lombok.Data;

/**
 * 男性婚育史
 */
@Data
public class MaleMarriageHistoryReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 婚育史
     */
    private String marriageHistory;

    /**
     * 有无生育史
     */
    private Boolean fertilityHistory;

    /**
     * 初步诊断
     */
    private String diagnosis;

}
