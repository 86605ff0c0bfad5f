/*
 * Builds OPU and ET request lists from one calendar query. getOpu and getEt each put the caller's
 * start date on a CalendarParam, fetch entries through the inherited getCalendarList, keep only
 * entries whose art type matches, and map each kept entry through CalendarStruct. The two methods
 * share no state, so they can be called in any order, and each one runs its own query.
 */
package com.df.sic.api.third.interaction.calendarprocesser.H1000110;

import com.alibaba.fastjson.JSON;
import com.df.sic.api.third.interaction.calendarprocesser.AbstractCalendarProcessor;
import com.df.sic.api.third.interaction.calendarprocesser.CalendarStruct;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarParam;
import com.df.sic.api.third.interaction.model.response.CalendarResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class H1000110CalendarProcessor extends AbstractCalendarProcessor {

    private static final Logger logger = LoggerFactory.getLogger(H1000110CalendarProcessor.class);



    /**
     * The result keeps the order that getCalendarList returns, because the filter and the loop
     * both preserve it. The match is an exact equals on the literal, so an entry whose art type is
     * null or differs in case, such as "opu", is dropped.
     */
    @Override
    public List<CalendarOpuReq> getOpu(String opuUrl, String calendarDate, String endDate) {
        logger.info("getOpu 时间入参： {}", calendarDate);
        List<CalendarOpuReq> calendarOpuReqs = new ArrayList<>();
        CalendarParam calendarParam = new CalendarParam();
        calendarParam.setStartdate(calendarDate);
        calendarParam.setEnddate("");
        List<CalendarResponse> calendarList = getCalendarList(calendarParam);
        List<CalendarResponse> collect = calendarList.stream().filter(item -> "OPU".equals(item.getArtType())).collect(Collectors.toList());
        for (CalendarResponse calendarResponse : collect) {
            // Each kept entry yields exactly one request. A list of five entries, two of them OPU,
            // returns two requests.
            CalendarOpuReq calendarOpuReq = CalendarStruct.mapToOpu(calendarResponse);
            calendarOpuReqs.add(calendarOpuReq);
        }
        logger.info("upu数据获取列表： {}", JSON.toJSONString(calendarOpuReqs));
        return calendarOpuReqs;
    }

    @Override
    public List<CalendarIuiReq> getIui(String iuiUrl, String calendarDate, String endDate) {
        logger.info("getIui 时间入参： {}", calendarDate);
        return null;
    }

    /**
     * Works like getOpu but with the literal ET, so the same start date returns only the ET
     * entries from the same source.
     */
    @Override
    public List<CalendarEtReq> getEt(String etUrl, String calendarDate, String endDate) {
        logger.info("getEt 时间入参： {}", calendarDate);
        ArrayList<CalendarEtReq> calendarEtReqs = new ArrayList<>();
        CalendarParam calendarParam = new CalendarParam();
        calendarParam.setStartdate(calendarDate);
        calendarParam.setEnddate("");
        List<CalendarResponse> calendarList = getCalendarList(calendarParam);
        List<CalendarResponse> collect = calendarList.stream().filter(item -> "ET".equals(item.getArtType())).collect(Collectors.toList());
        for (CalendarResponse calendarResponse : collect) {
            CalendarEtReq calendarEtReq = CalendarStruct.mapToEt(calendarResponse);
            calendarEtReqs.add(calendarEtReq);
        }
        logger.info("et数据获取列表： {}", JSON.toJSONString(calendarEtReqs));
        return calendarEtReqs;
    }
}
