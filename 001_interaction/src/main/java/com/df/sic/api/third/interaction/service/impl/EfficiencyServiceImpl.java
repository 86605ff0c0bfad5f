/*
 * Calls an external matching service over HTTP for lab test items and keeps the latest result per
 * systype in a static, process-wide map. checkListMatch posts the system type and similarity,
 * parses the coded reply, converts each returned record to a CheckListMatchDto and replaces the
 * cached list for that systype. checkListMatchBySpecifyProject only filters that cached list, so
 * it fails until checkListMatch has succeeded for the same systype in this process.
 * updateMatchResult maps corrected matches back into the service's record shape and posts them to
 * a second URL. Transport errors, blank replies and non-200 codes all become BusinessException.
 */
package com.df.sic.api.third.interaction.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.df.spi.hospital.util.HttpUtils;
import com.df.sic.api.third.interaction.entity.ResultEntity;
import com.df.sic.api.third.interaction.entity.dto.CheckListMatchDto;
import com.df.sic.api.third.interaction.entity.req.CheckListMatchReq;
import com.df.sic.api.third.interaction.entity.req.UpdateMatchResultReq;
import com.df.sic.api.third.interaction.entity.resp.CheckListMatchResp;
import com.df.sic.api.third.interaction.service.EfficiencyService;
import com.df.sic.common.exception.BusinessException;
import com.df.sic.common.util.JsonUtils;
import com.df.sic.common.util.StringUtils;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 算法部门效率工具接口对接
 */
@Service
public class EfficiencyServiceImpl implements EfficiencyService {

    private final static Logger log = LoggerFactory.getLogger(EfficiencyServiceImpl.class);

    /**
     * Both service URLs come from configuration and fall back to a local port when the properties
     * are absent.
     */
    @Value("${dfsic.api.interaction.checklist-match-url:http://localhost:8081/getRecommendInspectionall}")
    private String checkListMatchUrl;

    @Value("${dfsic.api.interaction.update-match-result-url:http://localhost:8081/updateInspections}")
    private String updateMatchResultUrl;

    /**
     * Shared by all instances and threads and keyed by systype. Each value is overwritten by the
     * next successful checkListMatch for that key and never removed. The synchronized wrapper
     * makes single get and put calls atomic, but the stored lists themselves are not wrapped.
     */
    private static Map<String, List<CheckListMatchDto>> CHECKLIST_MATCH_CACHE = Collections.synchronizedMap(new HashMap<>());

    /**
     * 化验项匹配接口
     *
     * @param param 化验表信息
     * @return 匹配结果
     */
    @Override
    public List<CheckListMatchDto> checkListMatch(CheckListMatchReq param) {
        // Similarity is required up front. Systype is not checked, and a null one becomes a null
        // map key in the cache.
        if (param.getSimilarity() == null) {
            throw new BusinessException("相似度不得为空！");
        }
        // checkItem is sent as an empty list and hasDataInput as 0 on every call, so only systype
        // and similarity vary between requests.
        Map<String, Object> requestParam = MapUtil.<String, Object>builder().put("systype", param.getSystype())
                .put("similarity", param.getSimilarity()).put("checkItem", Collections.emptyList()).put("hasDataInput", 0).build();
        String requestResp;
        try {
            requestResp = HttpUtils.doPost(checkListMatchUrl, JsonUtils.toJsonString(requestParam));
            // JSON has no NaN literal, so each NaN in the raw text is rewritten to null before the
            // parser below reads it.
            requestResp = requestResp.replace("NaN", "null");
        } catch (Exception exception) {
            log.error("效率工具服务类 - 化验单匹配 - 请求算法部门接口失败！\n请求地址：{}, \n请求入参：{}, \n错误信息：{}",
                    checkListMatchUrl, JsonUtils.toJsonString(requestParam), exception);
            throw new BusinessException("化验项匹配出现故障，请联系系统管理员！");
        }
        if (StringUtils.isBlank(requestResp)) {
            throw new BusinessException("化验项匹配结果获取为空，请联系系统管理员！");
        }
        // The generic type is lost at runtime, so the result elements are treated as key/value
        // maps and converted field by field in CheckListMatchResp2CheckListMatchDto.
        ResultEntity<List<LinkedHashMap<String, Object>>> respBean = (ResultEntity<List<LinkedHashMap<String, Object>>>) JsonUtils.toBean(requestResp, ResultEntity.class);
        // An empty result counts as failure, just like a non-200 code. In both cases the cache
        // keeps its previous value for this systype.
        if (200 == respBean.getCode() && !CollectionUtils.isEmpty(respBean.getResult())) {
            List<CheckListMatchDto> checkListMatchDtos = CheckListMatchResp2CheckListMatchDto(respBean.getResult());
            // Caching happens only after a successful conversion. The same list object is cached
            // and returned, so changes a caller makes to it are seen by later
            // checkListMatchBySpecifyProject calls.
            CHECKLIST_MATCH_CACHE.put(param.getSystype(), checkListMatchDtos);
            return checkListMatchDtos;
        } else {
            throw new BusinessException("化验项匹配失败,请联系系统管理员！");
        }
    }

    /**
     * 匹配参数化验项结果
     *
     * @param param 指定参数化验表
     * @return 匹配结果
     */
    @Override
    public List<CheckListMatchDto> checkListMatchBySpecifyProject(CheckListMatchReq param) {
        // Reads only the cache and makes no HTTP call. An empty cached list is reported the same
        // way as a missing one.
        List<CheckListMatchDto> checkListMatchDtos = CHECKLIST_MATCH_CACHE.get(param.getSystype());
        if (CollectionUtils.isEmpty(checkListMatchDtos)) {
            throw new BusinessException("匹配指定化验项 - 系统化验项为空！请联系系统管理员。");
        }
        if (CollectionUtils.isEmpty(param.getCheckItems())) {
            throw new BusinessException("化验项列表不得为空！");
        }

        // Sized for the case where every cached entry matches.
        List<CheckListMatchDto> result = new ArrayList<>(checkListMatchDtos.size());
        // Output follows cache order. A cached entry is added once when any request item has its
        // item name, whatever the title. Example: request items A/x and B/x against cached C/x add
        // C/x once.
        for (CheckListMatchDto matchResult : checkListMatchDtos) {
            for (CheckListMatchReq.CheckItem checkItem : param.getCheckItems()) {
                if (Objects.equals(checkItem.getTestingItemName(), matchResult.getTestingItemName())) {
                    result.add(matchResult);
                    break;
                }
            }
        }

        return result;
    }

    /**
     * 修正匹配结果
     *
     * @param param 修正信息
     * @return 修正结果
     */
    @Override
    public Boolean updateMatchResult(UpdateMatchResultReq param) {
        // No corrections means no request is sent, and the method returns true at once.
        if (CollectionUtils.isEmpty(param.getMatchResult())) {
            return true;
        }
        List<UpdateMatchResultReq.UpdateMathResult> matchResults = param.getMatchResult();
        List<CheckListMatchResp> paramList = new ArrayList<>();
        for (UpdateMatchResultReq.UpdateMathResult updateMathResult : matchResults) {
            CheckListMatchResp paramEntiry = new CheckListMatchResp();
            paramList.add(paramEntiry);
            // The field mapping is the reverse of CheckListMatchResp2CheckListMatchDto: the report
            // title goes to TABNAM and the item name to COLNAM.
            paramEntiry.setTABNAM(updateMathResult.getInspectionReportTitle());
            paramEntiry.setCOLNAM(updateMathResult.getTestingItemName());

            // An item without match results is still sent, with its match list left unset.
            if (CollectionUtils.isEmpty(updateMathResult.getMatchResult())) {
                continue;
            }
            List<CheckListMatchResp.MatchResult> itemParamList = new ArrayList<>();
            paramEntiry.setMatch(itemParamList);
            for (UpdateMatchResultReq.UpdateMathResult.CheckListItemMatchDto checkListItemMatchDto : updateMathResult.getMatchResult()) {
                CheckListMatchResp.MatchResult itemParamEntiry = new CheckListMatchResp.MatchResult();
                itemParamEntiry.setCheck(checkListItemMatchDto.getCheckMatch());
                itemParamEntiry.setItem(checkListItemMatchDto.getItemMatch());
                // The update carries the unit but not a sort id. The inbound conversion does the
                // opposite: it copies id to sortId and ignores unit.
                itemParamEntiry.setUnit(checkListItemMatchDto.getUnit());

                itemParamList.add(itemParamEntiry);
            }
        }

        Map<String, Object> paramMap = MapUtil.<String, Object>builder().put("add_item", paramList)
                .put("systype", param.getSystype()).build();

        String requestResp;
        try {
            // WriteMapNullValue keeps null values in the body, so unset fields, such as the match
            // list of an item skipped above, are sent as explicit nulls.
            requestResp = HttpUtils.doPost(updateMatchResultUrl, JSON.toJSONString(paramMap, SerializerFeature.WriteMapNullValue));
        } catch (Exception exception) {
            log.error("效率工具服务类 - 修正匹配结果 - 请求算法部门接口失败！\n请求地址：{}, \n请求入参：{}, \n错误信息：{}",
                    updateMatchResultUrl, JSON.toJSONString(paramMap), exception);
            throw new BusinessException("修正匹配结果出现故障，请联系系统管理员！");
        }
        ApiResponse apiResponse = (ApiResponse) JsonUtils.toBean(requestResp, ApiResponse.class);
        // The reply code is compared as a long. Any other value passes the service's message on to
        // the caller.
        if (200L != apiResponse.getCode()) {
            throw new BusinessException("修正匹配结果出现故障，错误信息：" + apiResponse.getMessage());
        }
        return true;
    }

    /**
     * CheckListMatchResp 转 CheckListMatchDto
     *
     * @param param 入参实体
     * @return 转换后的实体
     */
    private List<CheckListMatchDto> CheckListMatchResp2CheckListMatchDto(List<LinkedHashMap<String, Object>> param) {
        List<CheckListMatchDto> result = new ArrayList<>();
        for (LinkedHashMap<String, Object> map : param) {
            // Hutool copies map entries to same-named properties of CheckListMatchResp, giving
            // typed access to TABNAM, COLNAM and the nested match list.
            CheckListMatchResp checkListMatchResp = BeanUtil.toBean(map, CheckListMatchResp.class);

            CheckListMatchDto checkListMatchDto = new CheckListMatchDto();
            result.add(checkListMatchDto);
            checkListMatchDto.setInspectionReportTitle(checkListMatchResp.getTABNAM());
            checkListMatchDto.setTestingItemName(checkListMatchResp.getCOLNAM());
            if (CollectionUtils.isEmpty(checkListMatchResp.getMatch())) {
                // A missing or empty match list becomes an immutable empty list. Callers always
                // get a non-null list but cannot add to it.
                checkListMatchDto.setMatchResult(Collections.<CheckListMatchDto.CheckListItemMatchDto>emptyList());
                continue;
            }
            List<CheckListMatchDto.CheckListItemMatchDto> matchResults = new ArrayList<>();
            checkListMatchDto.setMatchResult(matchResults);
            for (CheckListMatchResp.MatchResult item : checkListMatchResp.getMatch()) {
                CheckListMatchDto.CheckListItemMatchDto checkListItemMatchDto = new CheckListMatchDto.CheckListItemMatchDto();
                checkListItemMatchDto.setCheckMatch(item.getCheck());
                checkListItemMatchDto.setItemMatch(item.getItem());
                // The service's id becomes the sort id; unit is not copied on this path.
                checkListItemMatchDto.setSortId(item.getId());
                matchResults.add(checkListItemMatchDto);
            }
        }

        return result;
    }
}
