/*
 * MyBatis mapper that returns a single CoupleDto for the value bound as casNum.
 */
package com.df.sic.api.third.interaction.mapper.sivf;

import com.df.sic.api.third.interaction.model.ccrm.CoupleDto;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 夫妇信息
 *
 */
@Mapper
public interface SIVFCoupleMapper {

    public CoupleDto selectSivfCouple(@Param("casNum") String casNum);

}
