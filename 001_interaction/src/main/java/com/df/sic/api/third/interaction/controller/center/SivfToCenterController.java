/*
 * Maps the center-side endpoints onto SivfMatchListItemService: login, initialization of check
 * items and PACS report names, counts of matched and unmatched entries, keyword searches over
 * unmatched, matched and option lists, saving match results, and two push calls. Most endpoints
 * come in pairs, one for check items and one for PACS, and each calls the matching service method.
 * Every handler wraps the service result in ApiResponse.success except login, which can turn the
 * result into a failure.
 */
package com.df.sic.api.third.interaction.controller.center;

import com.df.sic.api.third.interaction.entity.dto.center.LoginDto;
import com.df.sic.api.third.interaction.entity.dto.center.MatchedDto;
import com.df.sic.api.third.interaction.entity.dto.center.MatchedLisListVo;
import com.df.sic.api.third.interaction.entity.dto.center.ScreeningDto;
import com.df.sic.api.third.interaction.entity.dto.center.SivfMatchLisItemInfo;
import com.df.sic.api.third.interaction.entity.dto.center.SivfProvideProgramInfo;
import com.df.sic.api.third.interaction.service.center.SivfMatchListItemService;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description：中心侧接口
 */
@RestController
@RequestMapping("/sivfToCenter")
public class SivfToCenterController {

    private static final Logger log = LoggerFactory.getLogger(SivfToCenterController.class);

    /**
     * A package-private field injected by Spring and shared by every handler; the controller holds
     * no other state.
     */
    @Autowired
    SivfMatchListItemService service;

    /**
     * 用户登录验证
     */
    @PostMapping("/loginCenter")
    public ApiResponse<Map<String,String>> login(@Valid @RequestBody LoginDto dto) {

        // The service reports login errors through the role entry rather than an exception, so the
        // map must be inspected before it is returned.
        Map<String,String> longin = service.longin(dto);
        String role = longin.get("role");
        // Only these two exact strings count as failure. For example, a role of '密码错误!' yields
        // ApiResponse.failed with that text, while any other value, null included, returns the
        // whole map as success.
        if("账号错误!".equals(role) || "密码错误!".equals(role)){
            log.error("登录失败^err:{}",role);
            return ApiResponse.failed(role);
        }else{
            return ApiResponse.success(longin);
        }
    }

    /**
     *  检验项目初始化
     */
    @GetMapping("/init")
    public ApiResponse<Boolean> init(){
        return ApiResponse.success(service.initCheckItem());
    }
    /**
     *  PACS检查报告名称初始化
     */
    @GetMapping("/initPacs")
    public ApiResponse<Boolean> initPacs(){
        return ApiResponse.success(service.initPacsCheckReportName());
    }

    /**
     * uid comes from the path segment, so '/selectInfoByItemId/42' passes "42" to
     * selectInfoByItemId.
     */
    @GetMapping("/selectInfoByItemId/{uid}")
    public ApiResponse<List<SivfMatchLisItemInfo>> selectById(@PathVariable("uid") String uid){
        return ApiResponse.success(service.selectInfoByItemId(uid));
    }

    /**
     * 已匹配跟未匹配数量
     */
    @GetMapping("/selectCount")
    public ApiResponse<Map<String,Integer>> selectCount(){
        return ApiResponse.success(service.selectCount());
    }
    /**
     * PACS已匹配跟未匹配数量
     */
    @GetMapping("/selectPacsCount")
    public ApiResponse<Map<String,Integer>> selectPacsCount(){
        return ApiResponse.success(service.selectPacsCount());
    }


    /**
     * 保存匹配结果
     */
    @PostMapping("/save")
    public ApiResponse<Boolean> save(@RequestBody List<MatchedDto> list){
        // The whole list from the JSON body goes to saveResult in one call, and its Boolean result
        // is returned unchanged.
        return ApiResponse.success(service.saveResult(list));
    }

    /**
     *未匹配检验项目查询 服务商端
     */
    @GetMapping("/getUnMatchLis")
    public ApiResponse<List<SivfProvideProgramInfo>> getUnMatchData(@RequestParam("keyWord") String keyWord){
        // keyWord is required on this and every search endpoint below, so Spring rejects a request
        // without it with a 400 before the service is called. An empty value such as '?keyWord='
        // is present, so it is passed through as an empty string.
        return ApiResponse.success(service.unMatchList(keyWord));
    }
    /**
     *未匹配PACS项目查询 服务商端
     */
    @GetMapping("/getUnMatchPacs")
    public ApiResponse<List<SivfProvideProgramInfo>> getUnMatchPacsData(@RequestParam("keyWord") String keyWord){
        return ApiResponse.success(service.unPacsMatchList(keyWord));
    }

    /**
     * 匹配完成项目 服务商端
     */
    @GetMapping("/getMatchItem")
    public ApiResponse<List<MatchedLisListVo>> getMatchData(@RequestParam("keyWord") String keyWord){
        return ApiResponse.success(service.initSideBar(keyWord));
    }
    /**
     * 匹配完成PACS报告名称 服务商端
     */
    @GetMapping("/getMatchPacsReportName")
    public ApiResponse<List<MatchedLisListVo>> getMatchPacsReportName(@RequestParam("keyWord") String keyWord){
        return ApiResponse.success(service.initPacsSideBar(keyWord));
    }

    /**
     * 筛查项目option自寻
     */
    @GetMapping("/getOptionInspect")
    public ApiResponse<List<ScreeningDto>> selectOption(@RequestParam("keyWord") String keyWord){
        return ApiResponse.success(service.getInspectionByName(keyWord));
    }
    /**
     * PACS筛查项目option自寻
     */
    @GetMapping("/getPacsOptionInspect")
    public ApiResponse<List<ScreeningDto>> selectPacsOption(@RequestParam("keyWord") String keyWord){
        return ApiResponse.success(service.getPacsInspectionByName(keyWord));
    }

    /**
     * 方案option
     */
    @GetMapping("/getOptionProject")
    public ApiResponse<List<ScreeningDto>> getMatchItemAlready(@RequestParam("keyWord") String keyWord){
        return ApiResponse.success(service.selectByItemName(keyWord));
    }


    /**
     * A GET request triggers selectSivfData, and the String it returns is sent back as the success
     * payload.
     */
    @GetMapping("/push")
    public ApiResponse<String> getM(){
        return ApiResponse.success(service.selectSivfData());
    }

    /**
     * The PACS counterpart of push, calling selectSivfPacsData.
     */
    @GetMapping("/pushPacs")
    public ApiResponse<String> getPacsM(){
        return ApiResponse.success(service.selectSivfPacsData());
    }


}
