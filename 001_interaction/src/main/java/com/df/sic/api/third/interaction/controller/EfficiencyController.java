/*
 * REST endpoints for matching lab and examination items and for correcting match results. Each
 * endpoint passes a validated request body straight to EfficiencyService and wraps the return
 * value as a success response. All three carry @SysLog labels, and only the general match endpoint
 * also has a request-frequency limit.
 */
package com.df.sic.api.third.interaction.controller;

import com.df.sic.api.third.interaction.entity.dto.CheckListMatchDto;
import com.df.sic.api.third.interaction.entity.req.CheckListMatchReq;
import com.df.sic.api.third.interaction.entity.req.UpdateMatchResultReq;
import com.df.sic.api.third.interaction.service.EfficiencyService;
import com.df.sic.common.web.annotation.LimitReqFreq;
import com.df.sic.common.web.annotation.SysLog;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 提升效率
 */
@RestController
@RequestMapping("/efficiency")
public class EfficiencyController {

    @Autowired
    private EfficiencyService efficiencyService;

    /**
     * 检验检查项目匹配
     */
    @LimitReqFreq(time = 60, timeUnit = TimeUnit.SECONDS, remindInfo = true)
    @SysLog("检验检查项目匹配接口")
    @PostMapping("/checkListMatch")
    public ApiResponse<List<CheckListMatchDto>> checkListMatch(@RequestBody @Validated CheckListMatchReq param) {
        return ApiResponse.success(efficiencyService.checkListMatch(param));
    }

    /**
     * 检验检查项目匹配指定项目
     */
    @SysLog("检验检查项目匹配指定项目")
    @PostMapping("/checkListMatchBySpecifyProject")
    public ApiResponse<List<CheckListMatchDto>> checkListMatchBySpecifyProject(@RequestBody @Validated CheckListMatchReq param) {
        // Takes the same CheckListMatchReq type as checkListMatch but calls the service's
        // specified-project matcher instead.
        return ApiResponse.success(efficiencyService.checkListMatchBySpecifyProject(param));
    }

    /**
     * 修正匹配结果
     */
    @SysLog("修正匹配结果")
    @PostMapping("/updateMatchResult")
    public ApiResponse<Boolean> updateMatchResult(@RequestBody @Validated UpdateMatchResultReq param) {
        // The service's Boolean is returned as success data, so a false result still arrives with
        // a success status.
        return ApiResponse.success(efficiencyService.updateMatchResult(param));
    }
}
