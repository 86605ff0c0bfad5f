/*
 * Declares the operations that match SIVF program entries against LIS test items and PACS report
 * names. They cover building matches, saving edited matches per program uid, match counts, sidebar
 * and unmatched lists, keyword searches, a role check for login, and pushing stored matches to a
 * remote endpoint. MyBatis-Plus IService supplies the generic CRUD methods for the match rows.
 */
package com.df.sic.api.third.interaction.service.center;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.center.LoginDto;
import com.df.sic.api.third.interaction.entity.dto.center.MatchedDto;
import com.df.sic.api.third.interaction.entity.dto.center.MatchedLisListVo;
import com.df.sic.api.third.interaction.entity.dto.center.ScreeningDto;
import com.df.sic.api.third.interaction.entity.dto.center.SivfMatchLisItemInfo;
import com.df.sic.api.third.interaction.entity.dto.center.SivfProvideProgramInfo;

import java.util.List;
import java.util.Map;

/**
 * The Pacs variants mirror the plain ones but work on the 检查 category, where a match links a
 * report name instead of an LIS item.
 */
public interface SivfMatchListItemService extends IService<SivfMatchLisItemInfo> {

    boolean initCheckItem();

    boolean initPacsCheckReportName();

    List<SivfMatchLisItemInfo> selectInfoByItemId(String pid);

    boolean saveResult(List<MatchedDto> matchedListVo);

    Map<String, Integer> selectCount();

    Map<String, Integer> selectPacsCount();

    Map<String, String> longin(LoginDto dto);

    List<MatchedLisListVo> initSideBar(String keyWord);

    List<MatchedLisListVo> initPacsSideBar(String keyWord);

    List<SivfProvideProgramInfo> unMatchList(String keyword);

    List<SivfProvideProgramInfo> unPacsMatchList(String keyword);

    List<ScreeningDto> getInspectionByName(String keyWord);

    List<ScreeningDto> getPacsInspectionByName(String keyWord);

    List<ScreeningDto> selectByItemName(String keyWord);

    String selectSivfData();

    String selectSivfPacsData();
}
