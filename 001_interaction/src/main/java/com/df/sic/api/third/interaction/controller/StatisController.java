/*
 * HTTP entry points for statistics work: running a statistics task, fetching report values,
 * exporting configuration data and loading statistics configuration from an Excel file. Each
 * method delegates directly to CommonStatisService and adds no logic of its own.
 */
package com.df.sic.api.third.interaction.controller;

import com.df.sic.api.third.interaction.entity.statis.req.ExecuteStatisTaskParam;
import com.df.sic.api.third.interaction.entity.statis.req.GetReportValueParam;
import com.df.sic.api.third.interaction.service.CommonStatisService;
import com.df.sic.common.web.annotation.LimitReqFreq;
import com.df.sic.common.web.annotation.SysLog;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 统计类
 */
@RestController
@RequestMapping("/statis")
public class StatisController {

    @Autowired
    private CommonStatisService statisService;

    /**
     * 执行统计任务
     */
    @SysLog("执行统计任务")
    @PostMapping("/executeStatisTask")
    @LimitReqFreq(time = 10, timeUnit = TimeUnit.SECONDS)
    public ApiResponse<Boolean> executeStatisTask(@RequestBody @Validated ExecuteStatisTaskParam param) {
        // The service's Boolean is wrapped as success. This endpoint carries a request-frequency
        // limit with a 10-second window.
        return ApiResponse.success(statisService.executeStatisTask(param));
    }

    @SysLog("获取报表统计结果")
    @PostMapping("/getReportValue")
    public void getReportValue(@RequestBody @Validated GetReportValueParam param, HttpServletResponse response) throws IOException {
        // The method returns void because the service writes the result straight to the servlet
        // response. An IOException from that write propagates out of the controller.
        statisService.getReportValue(param, response);
    }

    @SysLog("导出配置数据")
    @GetMapping("/exportConfigData")
    public String exportConfigData() {
       // The service's string is returned as the raw response body, without an ApiResponse
       // wrapper, unlike the other endpoints here.
       return statisService.exportConfigData();
    }

    @SysLog("解析EXCEL配置,入库")
    @GetMapping("/parseStatisExcel")
    public void parseStatisExcel(@RequestParam("path") String path) {
        // The path query parameter is passed to the service unchanged, and nothing is returned to
        // the caller.
        statisService.parseStatisExcel(path);
    }
}
