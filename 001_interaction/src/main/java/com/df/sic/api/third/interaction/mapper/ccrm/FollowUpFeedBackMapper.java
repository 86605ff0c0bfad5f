/*
 * Declares MyBatis statements for follow-up feedback records tied to a cycle number. There is an
 * insert for each VO type, single-row reads by cycle for three types, and updates for two. It also
 * has String code lookups per cycle for the test, bulletin and neonatal records.
 */
package com.df.sic.api.third.interaction.mapper.ccrm;

import com.df.sic.api.third.interaction.entity.req.followUp.vo.BloPrgVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.BulRecVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.CliPrgVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.NeoInfVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.NeoVstVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.PreTstVo;
import com.df.sic.api.third.interaction.entity.req.followUp.vo.PrgResVo;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FollowUpFeedBackMapper {

    /**
     * Each insert binds its VO as vo, so the statement reaches its fields as vo.<property>; each
     * update passes its VO unannotated, so the statement refers to the properties directly.
     */
    int insertBIOPRG(@Param("vo") BloPrgVo vo);

    BloPrgVo getBIOPRGByCycleNo(@Param("cycleNo") String cycleNo);

    int updateBIOPRGByCycleNo(BloPrgVo bloPrgVo);

    int insertPRETST(@Param("vo") PreTstVo vo);

    /**
     * Returns null when the statement finds no row for the cycle, and the other code lookups below
     * behave the same way.
     */
    String selectMaxTstCod(@Param("cycleNo") String cycleNo);

    int insertCLIPRG(@Param("vo") CliPrgVo vo);

    CliPrgVo getCLIPRGByCycleNo(@Param("cycleNo") String cycleNo);

    int insertBULREC(@Param("vo") BulRecVo vo);

    String selectMaxBulCod(@Param("cycleNo") String cycleNo);

    int insertPRGRES(@Param("vo") PrgResVo vo);

    PrgResVo getPRGRESByCycleNo(@Param("cycleNo") String cycleNo);

    int updatePRGRES(PrgResVo prgResVo);

    int insertNEOINF(@Param("vo") NeoInfVo vo);

    String selectMaxNEOCODforInfo(@Param("cycleNo") String cycleNo);

    int insertNEOVST(@Param("vo") NeoVstVo vo);

    String selectMaxNEOCODfromVst(@Param("cycleNo") String cycleNo);
}
