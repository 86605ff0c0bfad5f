/*
 * Declares one MyBatis query that returns PatClinicDto rows for female and male card numbers and
 * names, bound as femaleCardNum, maleCardNum, femaleName and maleName.
 */
package com.df.sic.api.third.interaction.mapper.ccrm;

import com.df.sic.api.third.interaction.model.ccrm.PatClinicDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CCRMPatClinicMapper {
    List<PatClinicDto> selectPatinfAndClinic(@Param("femaleCardNum") String femaleCardNum, @Param("maleCardNum") String maleCardNum,
                                             @Param("femaleName") String femaleName, @Param("maleName") String maleName);
}
