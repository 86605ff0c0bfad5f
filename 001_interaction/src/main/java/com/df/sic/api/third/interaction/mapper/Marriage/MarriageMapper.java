/*
 * Adds three custom statements to the generic MyBatis-Plus BaseMapper CRUD for MarriageInfo: a
 * query by example object, a lookup by both partners' document numbers, and an update.
 */
package com.df.sic.api.third.interaction.mapper.Marriage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.dto.marriage.MarriageInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MarriageMapper extends BaseMapper<MarriageInfo> {
    List<MarriageInfo> selectMarriageInfo(MarriageInfo marriageInfo);
    /**
     * Yields null when no row matches, and MyBatis throws if several rows match.
     */
    MarriageInfo selectInfo(@Param ("maleDocumentsNumber")String maleDocumentsNumber,@Param ("femaleDocumentsNumber")String femaleDocumentsNumber);
    int updateMarriageInfo(MarriageInfo marriageInfo);
}
