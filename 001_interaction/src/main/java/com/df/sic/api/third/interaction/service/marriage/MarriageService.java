/*
 * Declares saving, filtered listing and document-number lookup of couple records.
 */
package com.df.sic.api.third.interaction.service.marriage;

import com.df.sic.api.third.interaction.entity.dto.marriage.MarriageInfo;

import java.util.List;

public interface MarriageService {
    String modifyInfo(MarriageInfo marriageInfo);

    List<MarriageInfo> getInfo(MarriageInfo marriageInfo);

    /**
     * Arguments are the male and female document numbers, in that order.
     */
    MarriageInfo getMarriageInfo(String maleDocumentsNumber, String femaleDocumentsNumber);
}
