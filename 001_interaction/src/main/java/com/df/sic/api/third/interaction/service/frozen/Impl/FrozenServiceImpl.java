/*
 * Stores and reads frozen-specimen records for freeze, thaw, discard and renewal requests,
 * publishes each changed record to a JMS topic with a database copy of the message, and sends a
 * renewal notice over HTTP. receiveFrozenData is the write path: it branches on the request type
 * into FrozenInfoMapper calls and, when pushing is enabled and the record ends up with a frozenId,
 * sends it to the topic and stores an MQMessageRecord. updateExpiryDate turns stored freeze
 * records into renewal requests, feeds them back through receiveFrozenData, then fills the SMS
 * templates and posts them. The read methods query the mapper, derive ages from ID numbers and
 * attach embryo lists looked up by frozenId, while selectTubeInfo sums tube rows per type.
 */
package com.df.sic.api.third.interaction.service.frozen.Impl;

import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.df.sic.api.third.interaction.common.util.DfsicMQMsgSender;
import com.df.spi.hospital.util.HttpUtils;
import com.df.sic.api.third.interaction.common.util.IdCardUtil;
import com.df.sic.api.third.interaction.entity.dto.sms.SmsExtInfoDTO;
import com.df.sic.api.third.interaction.entity.dto.sms.SmsInfoDTO;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenExpiryDateReq;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenRecordReq;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenRecordResponse;
import com.df.sic.api.third.interaction.entity.req.frozen.FrozenTubeInfo;
import com.df.sic.api.third.interaction.mapper.MQMsgRecordMapper;
import com.df.sic.api.third.interaction.mapper.frozen.FrozenInfoMapper;
import com.df.sic.api.third.interaction.service.frozen.FrozenService;
import com.df.sic.common.domain.dto.MQMessageRecord;
import com.df.sic.common.util.date.DateUtils;

import java.rmi.ServerException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.jms.JMSException;
import javax.jms.Topic;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton whose fields are injected once at startup and only read afterwards, so every
 * call shares the same topic, mapper and template settings.
 */
@Service
public class FrozenServiceImpl implements FrozenService {

    private static final Logger log = LoggerFactory.getLogger(FrozenServiceImpl.class);


    private static final Logger logger= LoggerFactory.getLogger(FrozenServiceImpl.class);

    @Autowired
    private FrozenInfoMapper frozenInfoMapper;

    /**
     * Destination for every frozen-record message; its topic name is also written into each stored
     * MQMessageRecord.
     */
    @Autowired
    @Qualifier("dfsic.frozenTopic")
    private Topic frozenTopic;

    /**
     * Written onto every renewal built in updateExpiryDate as the source of the change.
     */
    @Value("${dfsic.frozen.sourceId:LDXF}")
    private String sourceId;

    /**
     * Gate for the whole publish-and-store step in receiveFrozenData; with the default false no
     * message is sent and no MQMessageRecord is written.
     */
    @Value("${hospital.isPushToMq:false}")
    private Boolean isPushToMq;

    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;

    @Autowired
    private MQMsgRecordMapper mqMsgRecordMapper;


    /**
     * Message body template; sendSmsNotification replaces the {userId}, {url}, {time} and {text}
     * placeholders by plain string replacement.
     */
    @Value("${dfsic.sms.frozen.template:<xml><USERID>{userId}</USERID><URL>{url}</URL><FIRST>冷冻续费成功通知</FIRST><TZSJ>{time}</TZSJ><TZNR>{text}</TZNR><REMARK>祝您身体健康</REMARK></xml>}")
    private String smsTemplate;

    /**
     * Notice text; {renewalMonth} and {expiryTime} are filled from the earliest-expiring renewal
     * request.
     */
    @Value("${dfsic.sms.frozen.text:您的冷冻胚胎已续费{renewalMonth}个月,延期至{expiryTime},请点击浏览}")
    private String smsNotifcationText;

    /**
     * Link template whose {orderId} placeholder is filled with the renewal order id.
     */
    @Value("${dfsic.sms.frozen.url:http://app.hospital.example/ldxfWeb/pages/OrderShow/OrderShow?orderId={orderId}}")
    private String smsNotifcationUrl;

    /**
     * Endpoint that receives the serialized SmsInfoDTO as a POST body.
     */
    @Value("${dfsic.sms.frozen.smsUrl:http://localhost:8080/sms/send}")
    private String smsNotifcationSmsUrl;

    /**
     * Runs all requests in one transaction, so a mapper exception rolls back the whole batch; a
     * failed MQ send is caught below and does not roll back.
     */
    @Override
    @Transactional
    public Boolean receiveFrozenData(List<FrozenRecordReq> reqs) {
        // Counts only the inserts of the freeze/thaw branch, so a batch made only of renewals or
        // discards returns false even when rows were written.
        Integer dealNum = 0;
        if (CollectionUtils.isNotEmpty(reqs)) {
            for (FrozenRecordReq frozenRecordReq : reqs) {
                String requestType = frozenRecordReq.getRequestType();
                FrozenRecordReq data = null;
                // Renewals are matched later by id and frozenNum, so only the other types need the
                // stored record with the same id and type, fetched before the request is modified.
                if (!"续费".equals(requestType)) {
                    data = frozenInfoMapper.getFrozenInfoByIdAndType(frozenRecordReq.getId(), frozenRecordReq.getRequestType());
                }
                //冷冻时间可能为空，需要赋值为执行时间
                handleFrozenDate(frozenRecordReq);

                // Freeze and thaw share one path; the status simply mirrors the request type.
                if ("冷冻".equals(requestType) || "解冻".equals(requestType)) {

                    if ("解冻".equals(requestType)) {
                        frozenRecordReq.setStatus("解冻");
                    }
                    if ("冷冻".equals(requestType)) {
                        frozenRecordReq.setStatus("冷冻");
                    }
                    //1,冷冻解冻，先查询该记录是否存在，如果存在，则删除，然后新增，如果不存在，则直接新增
                    if ("1".equals(frozenRecordReq.getDelFlag())) {
                        // With the delete flag set and a stored match, the row is only flagged and
                        // the stored values, including its frozenId, are copied onto the request
                        // so the pushed message describes the stored record; with no match nothing
                        // is written and the request keeps whatever frozenId it arrived with.
                        if (data != null) {
                            frozenInfoMapper.updateFrozenInfoDelFlag(frozenRecordReq.getId(), frozenRecordReq.getRequestType());
                            data.setDelFlag("1");
                            BeanUtils.copyProperties(data, frozenRecordReq);
                        }
                    } else {
                        if (data != null) {
                            //存在，则替换为最新的数据
                            frozenInfoMapper.deleteFrozenInfoByIdAndType(frozenRecordReq.getId(), frozenRecordReq.getRequestType());
                            frozenInfoMapper.deleteFrozenEmbryoById(data.getFrozenId());
                        }
                        // A fresh UUID each time means a resent record never reuses the frozenId
                        // of the row it replaces.
                        frozenRecordReq.setFrozenId(IdUtil.simpleUUID());
                        frozenInfoMapper.insertFrozenInfo(frozenRecordReq);
                        dealNum++;
                        //新增胚胎详情
                        List<FrozenRecordReq.FrozenEmbryo> frozenEmbryoList = frozenRecordReq.getFrozenEmbryoList();
                        if (CollectionUtils.isNotEmpty(frozenEmbryoList)) {
                            // Each embryo row is tied to its parent through the new frozenId
                            // before the batch insert; peek runs for every element because collect
                            // walks the whole stream.
                            frozenEmbryoList = frozenEmbryoList.stream().peek(embryo ->
                                    embryo.setId(frozenRecordReq.getFrozenId())).collect(Collectors.toList());
                            frozenInfoMapper.insertFrozenEmbryoBatch(frozenEmbryoList);
                        }
                    }
                } else if ("废弃".equals(requestType)) {
                    frozenRecordReq.setStatus("废弃");
                    //2,废弃的话，有删除标记则标记删除，否则查询原先的冷冻记录，存在则替换为废弃
                    if ("1".equals(frozenRecordReq.getDelFlag())) {
                        // Here the stored match was looked up with the discard type, so only an
                        // earlier discard row can be flagged.
                        if (data != null) {
                            frozenInfoMapper.updateFrozenInfoDelFlag(frozenRecordReq.getId(), frozenRecordReq.getRequestType());
                            data.setDelFlag("1");
                            BeanUtils.copyProperties(data, frozenRecordReq);
                        }
                    } else {
                        // A discard without the delete flag converts the existing freeze row for
                        // the same id rather than inserting a new one; if there is no freeze row,
                        // nothing is stored.
                        FrozenRecordReq frozen = frozenInfoMapper.getFrozenInfoByIdAndType(frozenRecordReq.getId(), "冷冻");
                        if (frozen != null) {
                            frozenInfoMapper.updateFrozenInfoRequestType(frozenRecordReq.getId(), "冷冻", frozenRecordReq.getOperator(), frozenRecordReq.getOperateDate());
                            frozen.setRequestType("废弃");
                            frozen.setStatus("废弃");
                            frozen.setOperator(frozenRecordReq.getOperator());
                            frozen.setOperateDate(frozenRecordReq.getOperateDate());

                            // The converted freeze record, now carrying the discard type, status,
                            // operator and date, overwrites the request so the message below
                            // reflects the stored row.
                            BeanUtils.copyProperties(frozen, frozenRecordReq);
                        }

                    }

                } else {
                    //续费
                    // 3根据主键处理，删除已存在的，直接新增
                    frozenInfoMapper.deleteByIdAndFrozenNum(frozenRecordReq.getId(), frozenRecordReq.getFrozenNum());
                    frozenRecordReq.setFrozenId(IdUtil.simpleUUID());
                    frozenRecordReq.setStatus("冷冻");
                    frozenInfoMapper.insertFrozenInfo(frozenRecordReq);
                }

                // copyProperties in the branches above can replace frozenId, so this check decides
                // publishing on the final state; a delete-flag request with no stored match and no
                // frozenId is neither sent nor recorded.
                if (isPushToMq && StringUtils.isNotBlank(frozenRecordReq.getFrozenId())) {
                    // Repeated because the stored record copied over the request may carry a blank
                    // frozen date again.
                    handleFrozenDate(frozenRecordReq);
                    // The stored copy is serialized with default settings, while the sent message
                    // uses the explicit date pattern, so the two date renderings can differ.
                    String frozenJson = JSON.toJSONString(frozenRecordReq);
                    log.debug("冷冻信息推送mq^推送消息:{}", frozenRecordReq);
                    //发送消息
                    try {
                        dfsicMQMsgSender.sendMessage(frozenTopic, JSONObject.toJSONStringWithDateFormat(frozenRecordReq, "yyyy-MM-dd HH:mm:ss", SerializerFeature.EMPTY));
                        log.debug("冷冻信息 send mq successful!");
                    } catch (Exception e) {
                        e.printStackTrace();
                        log.error("冷冻信息 send mq fail^err:{}, msg:{}", e.getMessage(), e.getStackTrace());
                    }
                    // 保存到数据库，当发送消息接收业务使用
                    MQMessageRecord mqMessageRecord = this.buildMQMessageRecord(frozenRecordReq.getId(), frozenJson);
                    log.debug("冷冻信息 send mq存库^data:{}", JSON.toJSONString(mqMessageRecord));
                    mqMsgRecordMapper.insertMQMsg(mqMessageRecord);
                    log.info("冷冻信息保存成功!");
                }
            }

        }
        return dealNum > 0;
    }

    /**
     * Fills a blank frozen date with the operate date; the request object is changed in place.
     */
    private void handleFrozenDate(FrozenRecordReq req) {
        if (StringUtils.isBlank(req.getFrozenDate())) {
            req.setFrozenDate(req.getOperateDate());
        }
    }

    /**
     * 构建MQMessageRecord
     */
    private MQMessageRecord buildMQMessageRecord(String id, String frozenJson) {
        // Builds the database copy of one outgoing message with status 0.
        MQMessageRecord mqMessageRecord = new MQMessageRecord();
        // The record id joined with the current epoch milliseconds, e.g. id "A12" at 1700000000000
        // gives "A121700000000000", so repeated sends of one record get different ids.
        mqMessageRecord.setMessageId(id + System.currentTimeMillis());
        mqMessageRecord.setMessageType("FROZEN_INFO");
        mqMessageRecord.setStatus(0);
        mqMessageRecord.setData(frozenJson);
        mqMessageRecord.setCreateTime(new Date());
        try {
            // If reading the topic name throws, the error is swallowed and the record is saved
            // without a queue name.
            mqMessageRecord.setMqName(frozenTopic.getTopicName());
        } catch (JMSException ignored) {
        }
        return mqMessageRecord;
    }

    /**
     * Returns records for the given female and male numbers with ages filled in, optionally
     * filtered by type with embryo lists attached.
     */
    @Override
    public List<FrozenRecordReq> getFrozenInfos(String femaleNumber, String maleNumber, String type) {
        List<FrozenRecordReq> frozenInfos = frozenInfoMapper.getFrozenInfosByNumber(femaleNumber, maleNumber);
        try {
            // The try wraps the whole loop, so one bad ID number stops age filling for the
            // remaining records, yet the list is still returned.
            for (FrozenRecordReq frozenRecordReq : frozenInfos) {
                //通过证件号获取年龄
                if (StringUtils.isNotBlank(frozenRecordReq.getFemaleIdNumber())) {
                    // The male age is computed only when the female ID number is present.
                    frozenRecordReq.setFemaleAge(String.valueOf(IdCardUtil.calculateAge(IdCardUtil.getBirthDayByIdNo(frozenRecordReq.getFemaleIdNumber()))));
                    frozenRecordReq.setMaleAge(String.valueOf(IdCardUtil.calculateAge(IdCardUtil.getBirthDayByIdNo(frozenRecordReq.getMaleIdNumber()))));
                }
            }
        } catch (Exception e) {
            log.error("通过证件号获取年龄失败:{}", e.toString());
            e.printStackTrace();
        }
        // For the four specimen types the list is narrowed to that type and each kept record gets
        // its embryo list, one mapper query per record; "ALL" keeps every record with embryo
        // lists; a blank or unknown type returns the list unfiltered and without embryo lists.
        if (StringUtils.isNotBlank(type)) {
            switch (type) {
                case "冻精":
                    frozenInfos = frozenInfos.stream().filter(info -> "冻精".equals(info.getType()))
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
                    break;
                case "冻卵":
                    frozenInfos = frozenInfos.stream().filter(info -> "冻卵".equals(info.getType()))
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
                    break;
                case "冻胚":
                    frozenInfos = frozenInfos.stream().filter(info -> "冻胚".equals(info.getType()))
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
                    break;
                case "卵巢组织":
                    frozenInfos = frozenInfos.stream().filter(info -> "卵巢组织".equals(info.getType()))
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
                    break;
                case "ALL":
                    frozenInfos = frozenInfos.stream()
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
            }
        }
        return frozenInfos;
    }

    /**
     * Same flow as getFrozenInfos but reading from the tube-info query.
     */
    @Override
    public List<FrozenRecordReq> getFrozenTubeInfo(String femaleNumber, String maleNumber, String type) {

        List<FrozenRecordReq> frozenInfos = frozenInfoMapper.getFrozenTubeInfo(femaleNumber, maleNumber);
        // Only ServerException is caught here, so any other exception thrown while computing an
        // age propagates to the caller.
        try {
            for (FrozenRecordReq frozenRecordReq : frozenInfos) {
                //通过证件号获取年龄
                if (StringUtils.isNotBlank(frozenRecordReq.getFemaleIdNumber())) {
                    frozenRecordReq.setFemaleAge(String.valueOf(IdCardUtil.calculateAge(IdCardUtil.getBirthDayByIdNo(frozenRecordReq.getFemaleIdNumber()))));
                    frozenRecordReq.setMaleAge(String.valueOf(IdCardUtil.calculateAge(IdCardUtil.getBirthDayByIdNo(frozenRecordReq.getMaleIdNumber()))));
                }
            }
        } catch (ServerException e) {
            log.error("通过证件号获取年龄失败:{}", e.toString());
            e.printStackTrace();
        }
        if (StringUtils.isNotBlank(type)) {
            switch (type) {
                case "冻精":
                    frozenInfos = frozenInfos.stream().filter(info -> "冻精".equals(info.getType()))
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
                    break;
                case "冻卵":
                    frozenInfos = frozenInfos.stream().filter(info -> "冻卵".equals(info.getType()))
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
                    break;
                case "冻胚":
                    frozenInfos = frozenInfos.stream().filter(info -> "冻胚".equals(info.getType()))
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
                    break;
                case "卵巢组织":
                    frozenInfos = frozenInfos.stream().filter(info -> "卵巢组织".equals(info.getType()))
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
                    break;
                case "ALL":
                    frozenInfos = frozenInfos.stream()
                            .peek(item -> item.setFrozenEmbryoList(frozenInfoMapper.getFrozenEmbryoById(item.getFrozenId())))
                            .collect(Collectors.toList());
            }
        }
        return frozenInfos;
    }


    /**
     * Plain lookup by a list of frozenIds with no post-processing.
     */
    @Override
    public List<FrozenRecordResponse> getFrozenInfos(List<String> frozenIds) {
        log.info("根据frozenIds查询冷冻数据^frozenIds:{}", JSON.toJSONString(frozenIds));
        return frozenInfoMapper.getFrozenInfosByIdList(frozenIds);
    }

    /**
     * Date-range search that keeps only freeze-status records with both ID numbers present.
     */
    @Override
    public List<FrozenRecordReq> getFrozenInfosByDate(String startDate, String endDate, String expiryDateStart, String expiryDateEnd) {
        // A bare end day is widened to its last second so records later on that day still match
        // the range.
        if (StringUtils.isNotBlank(endDate)) {
            endDate = formatEndDate(endDate);
        }
        if (StringUtils.isNotBlank(expiryDateEnd)) {
            expiryDateEnd = formatEndDate(expiryDateEnd);
        }
        List<FrozenRecordReq> frozenInfos = frozenInfoMapper.getFrozenByDate(startDate, endDate, expiryDateStart, expiryDateEnd);

        List<FrozenRecordReq> frozenRecordReqs = new ArrayList<>();
        for (FrozenRecordReq frozenRecordReq : frozenInfos) {
            // Records missing either ID number are dropped entirely, not just left without ages.
            if (StringUtils.isNotBlank(frozenRecordReq.getFemaleIdNumber()) && StringUtils.isNotBlank(frozenRecordReq.getMaleIdNumber())) {
                //先判断为冷冻状态
                if (frozenRecordReq.getStatus().equals("冷冻")) {
                    //在判断身份证是否为18位，通过证件号计算年龄
                    if (frozenRecordReq.getFemaleIdNumber().length() == 18 && frozenRecordReq.getMaleIdNumber().length() == 18) {
                        // Ages are filled only when both ID numbers are 18 characters; shorter
                        // numbers keep the record but leave ages empty, and a failure affects only
                        // this record.
                        try {
                            frozenRecordReq.setFemaleAge(String.valueOf(IdCardUtil.calculateAge(IdCardUtil.getBirthDayByIdNo(frozenRecordReq.getFemaleIdNumber()))));
                            frozenRecordReq.setMaleAge(String.valueOf(IdCardUtil.calculateAge(IdCardUtil.getBirthDayByIdNo(frozenRecordReq.getMaleIdNumber()))));
                        } catch (ServerException e) {
                            log.error("通过证件号获取年龄失败:{}", e.toString());
                            e.printStackTrace();
                        }
                    }
                    frozenRecordReqs.add(frozenRecordReq);
                }
            }
        }

        return frozenRecordReqs;
    }


    /**
     * Extends expiry dates for the listed ids and, when at least one stored freeze record matched,
     * sends a single notification.
     */
    @Override
    @Transactional
    public void updateExpiryDate(List<FrozenExpiryDateReq> reqs) {
        // Collectors.toMap throws IllegalStateException when two requests share an id, so
        // duplicate ids abort the whole call.
        List<String> idList = reqs.stream().map(FrozenExpiryDateReq::getId).collect(Collectors.toList());
        Map<String, FrozenExpiryDateReq> frozenExpiryDateMap = reqs.stream().collect(Collectors.toMap(FrozenExpiryDateReq::getId, t -> t));
        LambdaQueryWrapper<FrozenRecordReq> qw = new LambdaQueryWrapper<>();
        // Only rows of the freeze type are loaded, so ids with no freeze row are silently skipped.
        qw.eq(FrozenRecordReq::getRequestType, "冷冻")
                .in(FrozenRecordReq::getId, idList);
        List<FrozenRecordReq> frozenRecordReqs = frozenInfoMapper.selectList(qw);
        // Each loaded row is turned into a renewal: the order id goes into frozenNum, which is
        // what selectByOrderId later searches on.
        List<FrozenRecordReq> frozenRecordReqList = frozenRecordReqs.stream().map(frozenRecordReq -> {
            FrozenExpiryDateReq frozenExpiryDateReq = frozenExpiryDateMap.get(frozenRecordReq.getId());
            frozenRecordReq.setExpiryDate(frozenExpiryDateReq.getExpiryDate());
            frozenRecordReq.setRequestType("续费");
            frozenRecordReq.setFrozenNum(frozenExpiryDateReq.getOrderId());
            frozenRecordReq.setSourceId(sourceId);
            frozenRecordReq.setOperator(frozenExpiryDateReq.getOperator());
            frozenRecordReq.setOperateDate(DateUtils.formatDate(new Date()));
            return frozenRecordReq;
        }).collect(Collectors.toList());
        //数据接收
        this.receiveFrozenData(frozenRecordReqList);

        log.info("更新到期时间成功^size:{}", frozenRecordReqList);

        // The SMS is posted before this method returns, that is, before the transaction commits.
        if (frozenRecordReqList.size() > 0) {
            //发起短信通知
            sendSmsNotification(reqs, frozenRecordReqList.get(0));
        }
    }

    /**
     * Renders and posts one notice for the whole batch; the patient name and ID number come from
     * the first renewal record, while card number, order id and text come from the
     * earliest-expiring request.
     */
    private void sendSmsNotification(List<FrozenExpiryDateReq> reqs, FrozenRecordReq frozenRecordReq) {
        //取时间最早的一条
        FrozenExpiryDateReq frozenExpiryDateReq = reqs.stream().min(Comparator.comparing(FrozenExpiryDateReq::getExpiryDate)).get();
        // Without a medical card number the message is not sent; only an error is logged and the
        // renewal data stays written.
        if (frozenExpiryDateReq.getMedicalCardNumber() == null) {
            log.error("发送短信通知失败,没有就诊卡号^req:{}", JSON.toJSONString(reqs));
            return;
        }
        //进行模板渲染
        String content = smsTemplate
                .replace("{userId}", frozenExpiryDateReq.getMedicalCardNumber()) //就诊code
                .replace("{time}", getSmsNotificationTime())
                .replace("{url}", getSmsNotificationUrl(frozenExpiryDateReq))
                .replace("{text}", getSmsNotificationText(frozenExpiryDateReq));
        // Fixed routing and type codes for the message, sent as given.
        SmsInfoDTO smsInfoDTO = new SmsInfoDTO();
        smsInfoDTO.setCreman(frozenExpiryDateReq.getOperator());
        smsInfoDTO.setContent(content);
        smsInfoDTO.setMobiles(Arrays.asList("15200000000"));
        smsInfoDTO.setMobile("15200000000");
        smsInfoDTO.setParams(new ArrayList<>());
        smsInfoDTO.setTemplateId("YYTZ");
        smsInfoDTO.setSendTarget("3");
        smsInfoDTO.setSendType("0");
        smsInfoDTO.setSmsType("0");
        smsInfoDTO.setSendDuedate(new Date());
        smsInfoDTO.setSendPriority(0);
        smsInfoDTO.setSendCode(frozenExpiryDateReq.getOrderId());
        smsInfoDTO.setSex("2");
        smsInfoDTO.setPatcod(frozenExpiryDateReq.getMedicalCardNumber());
        smsInfoDTO.setPatnam(frozenRecordReq.getFemaleName());
        smsInfoDTO.setIdCard(frozenRecordReq.getFemaleIdNumber());
        smsInfoDTO.setCreman("LDXF");
        smsInfoDTO.setRstime(new Date());
        SmsExtInfoDTO smsExtInfoDTO = new SmsExtInfoDTO();
        smsExtInfoDTO.setType("11");
        smsExtInfoDTO.setRemark(getSmsNotificationText(frozenExpiryDateReq));
        smsInfoDTO.setSmsExtInfoDTO(smsExtInfoDTO);

        log.info("准备发送短信通知^req:{}", JSON.toJSONString(smsInfoDTO));
        //post发起短信 URL
        log.info("准备发送短信通知^url:{}", smsNotifcationSmsUrl);
        // Any non-blank response is treated as success; the response body itself is not checked.
        String jsonString = JSON.toJSONString(smsInfoDTO);
        String response = HttpUtils.doPost(smsNotifcationSmsUrl, jsonString);
        //判断返回结果
        if (StringUtils.isNotBlank(response)) {
            log.info("短信通知成功^response:{}", response);
        } else {
            log.error("短信通知失败^content:{}", jsonString);
        }
    }

    /**
     * Finds records by frozenNum, the field that updateExpiryDate fills with the renewal order id.
     */
    @Override
    public List<FrozenRecordReq> selectByOrderId(String orderId) {
        LambdaQueryWrapper<FrozenRecordReq> qw = new LambdaQueryWrapper<>();
        qw.eq(FrozenRecordReq::getFrozenNum, orderId);
        return frozenInfoMapper.selectList(qw);
    }

    /**
     * Summarizes tube rows per type into one entry each, returning an empty list when nothing is
     * found.
     */
    @Override
    public List<FrozenTubeInfo> selectTubeInfo(String femaleNumber, String maleNumber) {
        List<FrozenTubeInfo> resultList = new ArrayList<>();
        List<FrozenTubeInfo> frozenTubeInfoList = frozenInfoMapper.selectTubeInfo(femaleNumber, maleNumber);
        if (CollectionUtils.isNotEmpty(frozenTubeInfoList)) {
            //按类型分组，统计记录数和冷冻数量
            Map<String, GroupInfo> result =
                    frozenTubeInfoList.stream()
                            .filter(info -> info.getTubeNum() != 2)
                            .collect(Collectors.groupingBy(FrozenTubeInfo::getType, HashMap::new, Collectors.collectingAndThen(Collectors.toList(), list -> {
                                GroupInfo groupInfo = new GroupInfo();
                                groupInfo.count = list.size();
                                groupInfo.frozenNum = list.stream().mapToInt(FrozenTubeInfo::getFrozenNum).sum();
                                return groupInfo;
                            })));
            // The result is built by iterating a HashMap, so the order of types in the returned
            // list is not fixed.
            result.forEach((type, info) -> resultList.add(new FrozenTubeInfo(type, "", info.count, info.frozenNum)));
        }
        return resultList;
    }

    /**
     * Per-type accumulator filled once per group by the collector above.
     */
    class GroupInfo {
        int count = 0;
        int frozenNum = 0;
    }

    /**
     * Current time at minute precision for the {time} placeholder.
     */
    private CharSequence getSmsNotificationTime() {
        return DateUtils.format(new Date(), "yyyy-MM-dd HH:mm");
    }

    /**
     * Fills the order id into the link template.
     */
    private String getSmsNotificationUrl(FrozenExpiryDateReq frozenExpiryDateReq) {
        return smsNotifcationUrl.replace("{orderId}", frozenExpiryDateReq.getOrderId());
    }

    /**
     * Fills the renewal month count and the new expiry date into the notice text.
     */
    private String getSmsNotificationText(FrozenExpiryDateReq frozenExpiryDateReq) {
        return smsNotifcationText
                .replace("{renewalMonth}", frozenExpiryDateReq.getRenewNumber())
                .replace("{expiryTime}", frozenExpiryDateReq.getExpiryDate());
    }

    /**
     * 将yyyy-MM-dd日期转换为当天结束时间 yyyy-MM-dd HH:mm:ss
     */
    public String formatEndDate(String endDate) {
        // 获取指定日期
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The input must be an ISO day such as yyyy-MM-dd, otherwise LocalDate.parse throws
        // DateTimeParseException.
        LocalDate date = LocalDate.parse(endDate);
        // LocalDateTime.MAX supplies 23:59:59.999999999; the seconds pattern drops the fraction,
        // so the result is the given day at 23:59:59.
        LocalDateTime resultTime = LocalDateTime.of(date, LocalTime.from(LocalDateTime.MAX));
        //当天最大时间 23:59:59
        String endTimeStr = resultTime.format(formatter);
        //格式化日期
        return endTimeStr;
    }
}
