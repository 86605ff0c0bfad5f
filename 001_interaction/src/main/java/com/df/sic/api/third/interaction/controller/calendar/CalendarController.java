/*
 * Receives and serves three kinds of calendar entries, opu, et and iui. Each kind has a push
 * endpoint, a delete endpoint and a date-range query. There is also a patient group lookup by date
 * and a trigger for the calendar job compensation. Every handler delegates to the injected
 * CalendarService and wraps the result in an ApiResponse. Push and delete handlers turn the
 * service's boolean into 200 or 400, and queries answer 200. The three push handlers share one
 * shape: an empty list is acknowledged as success without calling the service.
 */
package com.df.sic.api.third.interaction.controller.calendar;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.calendarprocesser.AbstractCalendarProcessor;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;
import com.df.sic.api.third.interaction.entity.req.calendar.PatientGroupInfo;
import com.df.sic.api.third.interaction.service.calendar.CalendarService;
import com.df.sic.common.web.annotation.SysLog;
import com.df.spi.hospital.api.common.domain.common.ApiResponse;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * describe: 日程表--controller层
 *
 */
@Validated
@RestController
@RequestMapping("/calendar")
public class CalendarController {
    private static final Logger logger = LoggerFactory.getLogger(CalendarController.class);

    @Autowired
    private CalendarService calendarService;

    private AbstractCalendarProcessor processor;

      /**
     * describe: 接收取卵日程表
     *
     */
    @SysLog("取卵日程表接收")
    @PostMapping("/receive/opu")
    public ApiResponse<Boolean> receiveOpu(@RequestBody @Valid List<CalendarOpuReq> reqs) {

        logger.info("收到取卵日程表推送,{}，数据长度:{}",JSON.toJSONString(reqs),reqs.size());
        // An empty push skips the service and still replies 200, so it gets the same reply as a
        // successful save.
        if (reqs.size() > 0) {
            // 取卵日程表数据处理
            boolean result = calendarService.receiveOpu(reqs);
            if (result){
                return new ApiResponse(200L, "请求成功", null);
            }
            // A false service result becomes a 400 reply with a null payload.
            return new ApiResponse(400L, "处理失败", null);
        }
        return new ApiResponse(200L, "请求成功", null);
    }

    @GetMapping("/group")
    public ApiResponse<List<PatientGroupInfo>> getGroupInfo(@RequestParam("date") String date) {

        // The date is required and is handed to the service as a raw string, with no parsing or
        // format check in this method.
        List<PatientGroupInfo> patientGroupInfo = calendarService.getGroupInfo(date);
        return new ApiResponse(200L,"请求成功",patientGroupInfo);
    }

    /**
     * 删除取卵日程表
     */
    @SysLog("删除取卵日程表")
    @PostMapping("/delete/opu")
    public ApiResponse<Boolean> deleteOpu(String opuDate,String cycleNumber,String id){

        logger.info("opuDate:{}，cycleNumber:{}, id:{}",opuDate,cycleNumber,id);
        boolean result = calendarService.deteteOpu(opuDate, cycleNumber, id);
        if (result){
            return new ApiResponse(200L, "删除成功", null);
        }
        return new ApiResponse(400L, "删除失败", null);

    }

    /*
     * 获取取卵日程表信息
     */
    @GetMapping("/get/opu")
    public ApiResponse<List<CalendarOpuReq>> getOpu(@RequestParam("startDate") String startDate,@RequestParam("endDate") String endDate){

        logger.info("收到取卵日程表请求,参数:开始时间{}，结束时间{}",startDate,endDate);
        // Start and end dates are both required and passed on as strings. The service's list
        // becomes the data field as it is.
        return new ApiResponse(200L,"请求成功",calendarService.getOpu(startDate,endDate));
    }



    /**
     * 接收移植日程表
     */
    @SysLog("移植日程表接收")
    @PostMapping("/receive/et")
    public ApiResponse<Boolean> receiveEt(@RequestBody @Valid List<CalendarEtReq> reqs){

        logger.info("收到移植日程表推送{},数据长度:{}",JSON.toJSONString(reqs),reqs.size());
        // Same flow as the opu push: an empty list answers 200 without touching the service.
        if (reqs.size() > 0) {
            boolean result = calendarService.receiveEt(reqs);
            if (result){
                return new ApiResponse(200L, "请求成功", null);
            }
            return new ApiResponse(400L, "处理失败", null);
        }
        return new ApiResponse(200L, "请求成功", null);
    }

    /**
     * 删除移植日程表
     */
    @SysLog("删除移植日程表")
    @PostMapping("/delete/et")
    public ApiResponse<Boolean> deleteEt(String etDate,String cycleNumber,String id){

        logger.info("etDate:{}，cycleNumber:{} ,id:{}",etDate,cycleNumber,id);
        // Mirrors the opu delete: three optional parameters, and a boolean mapped to 200 or 400
        // with a delete message.
        boolean result = calendarService.deteteEt(etDate, cycleNumber, id);
        if (result) {
            return new ApiResponse(200L, "删除成功", null);
        }
        return new ApiResponse(400L, "删除失败", null);

    }

    /*
     * 获取移植日程表信息
     */
    @GetMapping("/get/et")
    public ApiResponse<List<CalendarEtReq>> getEt(@RequestParam("startDate") String startDate,@RequestParam("endDate") String endDate,String etType){
        logger.info("收到移植日程表请求,参数:开始时间{}，结束时间{},et类型{}",startDate,endDate,etType);
        return new ApiResponse(200L,"请求成功",calendarService.getEt(startDate,endDate,etType));
    }


    /**
     * 接收人工授精日程表
     */
    @SysLog("人工受精日程表接收")
    @PostMapping("/receive/iui")
    public ApiResponse<Boolean> receiveIui(@RequestBody @Valid List<CalendarIuiReq> reqs){

        logger.info("收到人工授精日程表推送{},数据长度:{}",JSON.toJSONString(reqs),reqs.size());
        // Same empty-list shortcut as the other two pushes.
        if (reqs.size() > 0) {
            boolean result = calendarService.receiveIui(reqs);
            if (result){
                return new ApiResponse(200L, "请求成功", null);
            }
            return new ApiResponse(400L, "处理失败", null);
        }
        return new ApiResponse(200L, "请求成功", null);
    }

    /**
     * 删除人工授精日程表
     */
    @SysLog("删除人工受精日程表")
    @PostMapping("/delete/iui")
    public ApiResponse<Boolean> deleteIui(String iuiDate,String cycleNumber,String id){

        logger.info("iuiDate:{}，cycleNumber:{} ,id :{}",iuiDate,cycleNumber,id);
        // The three parameters here are also optional and may each be null.
        boolean result = calendarService.deteteIui(iuiDate, cycleNumber, id);
        if (result) {
            return new ApiResponse(200L, "删除成功", null);
        }
        return new ApiResponse(400L, "删除失败", null);

    }

    /*
     * 获取人工受精日程表信息
     */
    @GetMapping("/get/iui")
    public ApiResponse<List<CalendarIuiReq>> getIui(@RequestParam("startDate") String startDate,@RequestParam("endDate") String endDate){

        logger.info("收到获取人工授精日程表请求,参数:开始时间{}，结束时间{}",startDate,endDate);
        return new ApiResponse(200L,"请求成功",calendarService.getIui(startDate,endDate));
    }

    /*
     * 日程表定时任务数据补偿机制
     */
    @GetMapping("/calendarJob/compensate")
    public ApiResponse<Boolean> calendarJob(){
        logger.info("开始获取日程表定时任务补偿机制");
        // The service's compensation result becomes the data field of a 200 reply. No parameters
        // are needed, so any GET to this path triggers the compensation.
        return new ApiResponse(200L,"请求成功",calendarService.calendarJobCompensate());

    }

}
