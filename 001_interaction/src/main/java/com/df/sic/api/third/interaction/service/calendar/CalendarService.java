package com.df.sic.api.third.interaction.service.calendar;

import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;
import com.df.sic.api.third.interaction.entity.req.calendar.PatientGroupInfo;

import java.util.List;

/**
 * Opu, Et and Iui events follow the same cycle. They are received in batches, read back by push
 * status, marked as pushed by id, and deleted by hospital and time range. getOpu, getEt and getIui
 * query each kind directly. calendarJobCompensate re-runs the sync, and getGroupInfo is keyed by
 * hisCode.
 */
public interface CalendarService {
    /**
     * 接受专家事件之取卵
     * @param params
     * @return
     */
    public boolean receiveOpu(List<CalendarOpuReq> params);


    /**
     * 根据专家、起始时间、结束时间删除取卵事件
     * @param hospitalId 医院id
     * @param startTime 起始时间
     * @param endTime 结束时间
     * @return
     */
    public boolean deteteOpu(String hospitalId, String startTime, String endTime);

    /**
     * 根据状态获取取卵事件
     * @return
     */
    List<CalendarOpuReq> getOpuByPushStatus();

    /**
     *  根据状态获取移植事件
     * @return
     */
    List<CalendarEtReq> getEtByPushStatus();

    /**
     *  根据状态获取宫腔事件
     * @return
     */
    List<CalendarIuiReq> getIuiByPushStatus();

    /**
     *  根据状态修改取卵状态为已推送
     * @param ids
     * @return
     */
    Boolean updateOpuById(List<String> ids);

    /**
     * 根据状态修改移植状态为已推送
     * @param ids
     * @return
     */
    Boolean updateEtById(List<String> ids);

    /**
     * 根据状态修改宫腔状态为已推送
     * @param ids
     * @return
     */
    Boolean updateIuiById(List<String> ids);

    /**
     * 查询取卵事件
     * @param hospitalId
     * @param expert
     * @return
     */
    List<CalendarOpuReq> getOpu(String hospitalId, String expert);


    /**
     * 接受胚胎移植事件
     * @param etReqs
     * @return
     */
    public boolean receiveEt(List<CalendarEtReq> etReqs);

    /**
     * 根据起始时间、结束时间删除所有胚胎移植事件
     * @param hospitalId 医院id
     * @param startTime
     * @param endTime
     * @return
     */
    public boolean deteteEt(String hospitalId, String startTime, String endTime);

    /**
     * 查询胚胎移植事件
     * @param hospitalId
     * @param et
     * @param doctor
     * @return
     */
    List<CalendarEtReq> getEt(String hospitalId, String et, String doctor);

    /**
     * 接受宫腔内精子注入事件
     * @param params
     * @return
     */
    public boolean receiveIui(List<CalendarIuiReq> params);


    /**
     * 根据专家、起始时间、结束时间删除宫腔内精子注入事件
     * @param hospitalId 医院id
     * @param startTime
     * @param endTime
     * @return
     */
    public boolean deteteIui(String hospitalId, String startTime, String endTime);

    /**
     * 查询宫腔内精子注入事件
     * @param hospitalId
     * @param expert
     * @return
     */
    List<CalendarIuiReq> getIui(String hospitalId, String expert);


    /**
     * 事件日历的同步补偿
     */
    Boolean calendarJobCompensate();

    /**
     * @Description 获取患者分组信息
     */
    List<PatientGroupInfo> getGroupInfo(String hisCode);
}
