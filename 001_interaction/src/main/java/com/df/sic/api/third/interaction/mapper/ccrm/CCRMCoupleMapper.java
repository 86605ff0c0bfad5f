/*
 * Declares two single-row MyBatis lookups: a CoupleDto by case number and a MarriageInfo by both
 * partners' document numbers. Each returns null when nothing matches.
 */
package com.df.sic.api.third.interaction.mapper.ccrm;

import com.df.sic.api.third.interaction.entity.dto.marriage.MarriageInfo;
import com.df.sic.api.third.interaction.model.ccrm.CoupleDto;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CCRMCoupleMapper {
    CoupleDto selectCouple(@Param("casNum") String casNum);

    MarriageInfo selectMarriage(@Param("maleDocumentsNumber")String maleDocumentsNumber,@Param("femaleDocumentsNumber")String femaleDocumentsNumber);
}
