/*
 * Fetches OPU, IUI and ET lists from three HTTP endpoints that the caller supplies. Each method
 * appends startDate and endDate as query parameters to its URL, sends a GET through the injected
 * RestTemplate, reads the body as a string and parses it with fastjson into a typed list. The
 * methods share only the RestTemplate and do not depend on call order. The response body must be a
 * JSON array whose element fields match the request type.
 */
package com.df.sic.api.third.interaction.calendarprocesser.H1000145;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.df.sic.api.third.interaction.calendarprocesser.AbstractCalendarProcessor;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@Component
public class H1000145CalendarProcessor extends AbstractCalendarProcessor {

    private static final Logger logger = LoggerFactory.getLogger(H1000145CalendarProcessor.class);

    /**
     * Spring injects this template, so these endpoints get whatever timeouts, interceptors and
     * error handling the application's RestTemplate bean carries.
     */
    @Autowired
    private RestTemplate restTemplate;

    @Override
    public List<CalendarOpuReq> getOpu(String opuUrl, String startDate, String endDate) {
        logger.info("getOpu 开始时间入参： {}，结束时间：{}", startDate, endDate);
        List<CalendarOpuReq> calendarOpuReqs = new ArrayList<>();
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(opuUrl)
                .queryParam("startDate", startDate)
                .queryParam("endDate", endDate);
        String result = restTemplate.getForObject(builder.toUriString(), String.class);
        // The anonymous TypeReference keeps the generic element type at runtime, so fastjson
        // builds CalendarOpuReq objects instead of untyped maps.
        calendarOpuReqs = JSON.parseObject(result, new TypeReference<List<CalendarOpuReq>>(){});
        logger.info("opu数据获取列表： {}", JSON.toJSONString(calendarOpuReqs));
        return calendarOpuReqs;
    }

    @Override
    public List<CalendarIuiReq> getIui(String iuiUrl, String startDate, String endDate) {
        logger.info("getIui 开始时间入参： {}，结束时间：{}", startDate, endDate);
        List<CalendarIuiReq> calendarIuiReqs = new ArrayList<>();
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(iuiUrl)
                .queryParam("startDate", startDate)
                .queryParam("endDate", endDate);
        String result = restTemplate.getForObject(builder.toUriString(), String.class);
        calendarIuiReqs = JSON.parseObject(result, new TypeReference<List<CalendarIuiReq>>(){});
        logger.info("iui数据获取列表： {}", JSON.toJSONString(calendarIuiReqs));
        return calendarIuiReqs;
    }

    @Override
    public List<CalendarEtReq> getEt(String etUrl, String startDate, String endDate) {
        logger.info("getIui 开始时间入参： {}，结束时间：{}", startDate, endDate);
        List<CalendarEtReq> calendarEtReqs = new ArrayList<>();
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(etUrl)
                .queryParam("startDate", startDate)
                .queryParam("endDate", endDate);
        String result = restTemplate.getForObject(builder.toUriString(), String.class);
        calendarEtReqs = JSON.parseObject(result, new TypeReference<List<CalendarEtReq>>(){});
        logger.info("et数据获取列表： {}", JSON.toJSONString(calendarEtReqs));
        return calendarEtReqs;
    }
}
