/*
 * Declares MyBatis queries over SivfMatchLisItemInfo records, adding keyword-filtered lookups, uid
 * and name listings and a batch delete to the CRUD methods inherited from BaseMapper. Each @Param
 * name is the name the SQL statements bind to.
 */
package com.df.sic.api.third.interaction.mapper.center;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.dto.center.InspectionDto;
import com.df.sic.api.third.interaction.entity.dto.center.ScreeningDto;
import com.df.sic.api.third.interaction.entity.dto.center.SivfMatchLisItemInfo;
import com.df.sic.api.third.interaction.entity.dto.center.SivfProvideProgramInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 中心提供的项目项目名与检验名对照mapper
 */
@Mapper
public interface SivfMatchListItemMapper extends BaseMapper<SivfMatchLisItemInfo> {

    /**
     * Has a Pacs counterpart with the same keyWord binding and result type, as do getUnMatchList
     * and getUidAndName.
     */
    List<SivfMatchLisItemInfo> getCheckItemList(@Param("keyWord") String keyWord);

    List<SivfMatchLisItemInfo> getPacsCheckItemList(@Param("keyWord") String keyWord);

    List<SivfProvideProgramInfo> getUnMatchList(@Param("keyWord") String keyWord);

    List<SivfProvideProgramInfo> getPacsUnMatchList(@Param("keyWord") String keyWord);

    List<ScreeningDto> getRightInspectionName(@Param("keyWord") String keyWord);

    List<ScreeningDto> getRightProjectName(@Param("keyWord") String keyWord);

    List<InspectionDto> getUidAndName();
    List<InspectionDto> getUidAndNamePacs();

    /**
     * The list is bound as uids, so the statement must iterate over that name.
     */
    boolean deleteBatchByUid(@Param("uids") List<String> uids);
}
