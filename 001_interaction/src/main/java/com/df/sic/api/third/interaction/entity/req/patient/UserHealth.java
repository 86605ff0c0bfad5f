/*
 * Bundles a couple's health record. The male side uses MaleMarriageHistoryReq and
 * MalePastHistoryReq, while the family, allergy and personal histories reuse one type for both
 * partners.
 */
package com.df.sic.api.third.interaction.entity.req.patient;

import java.io.Serializable;

import lombok.Data;

/**
 * 夫妇健康档案:男女双方基本信息及各项病史
 */
@Data
public class UserHealth implements Serializable {

    private static final long serialVersionUID = 1L;

    private MaleReq male;

    private FemaleReq female;

    private MaleMarriageHistoryReq maleMarriageHistory;

    private MalePastHistoryReq malePastHistory;

    private FamilyHistoryReq maleFamilyHistory;

    private AllergyHistoryReq maleAllergyHistory;

    private PersonalHistoryReq malePersonalHistory;

    /**
     * Only the female side has a menstruation entry.
     */
    private MenstruationReq menstruation;

    private FemaleMarriageHistoryReq femaleMarriageHistory;

    private FemalePastHistoryReq femalePastHistory;

    private FamilyHistoryReq femaleFamilyHistory;

    private AllergyHistoryReq femaleAllergyHistory;

    private PersonalHistoryReq femalePersonalHistory;
}
