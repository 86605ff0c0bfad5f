/*
 * Stores couple records and announces each stored record on a JMS topic. modifyInfo assigns a
 * fresh random spouse ID, inserts the row, sends the JSON to marriageTopic and then saves the
 * payload as an MQ message record, all in one transaction. getMarriageInfo reads the local table
 * first; on a miss it copies a match from the CCRM couple table through modifyInfo, so a lookup
 * can also write and publish. getInfo passes a filter object straight to the mapper.
 */
package com.df.sic.api.third.interaction.service.marriage.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.df.sic.api.third.interaction.common.util.DfsicMQMsgSender;
import com.df.spi.hospital.util.HttpUtils;
import com.df.sic.api.third.interaction.entity.dto.marriage.MarriageInfo;
import com.df.sic.api.third.interaction.mapper.MQMsgRecordMapper;
import com.df.sic.api.third.interaction.mapper.Marriage.MarriageMapper;
import com.df.sic.api.third.interaction.mapper.ccrm.CCRMCoupleMapper;
import com.df.sic.api.third.interaction.service.marriage.MarriageService;
import com.df.sic.common.domain.dto.MQMessageRecord;
import com.df.sic.common.util.StringUtils;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.jms.JMSException;
import javax.jms.Topic;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Data
public class MarriageServiceImpl implements MarriageService {

    private static final Logger log = LoggerFactory.getLogger(MarriageServiceImpl.class);

    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;
    /**
     * Topic bean chosen by qualifier; its name is also stored in each message record.
     */
    @Autowired
    @Qualifier("dfsic.marriageTopic")
    private Topic marriageTopic;
    @Autowired
    private MarriageMapper marriageMapper;
    @Autowired
    private MQMsgRecordMapper mqMsgRecordMapper;
    @Autowired
    private CCRMCoupleMapper ccrmCoupleMapper;
    /**
     * Address used by getSpouseId; a local default applies when the property is unset.
     */
    @Value("${dfinfo.couple.id.url:http://127.0.0.1:8081/getNextCoupleid}")
    private String getSpouseIdUrl;

    /**
     * Always inserts a new row with a newly generated spouse ID, even when the input already has
     * one, and returns that ID.
     */
    @Override
    @Transactional
    public String modifyInfo(MarriageInfo marriageInfo) {

        log.info("新增/修改夫妻信息^info:{}", marriageInfo);

        //生成夫妻ID
        handleInfo(marriageInfo);

        //存储到数据库
        marriageInfo.setCreateTime(LocalDateTime.now());
        marriageMapper.insert(marriageInfo);

        //包装一份mq存库对象
        String marriageJson = JSON.toJSONString(marriageInfo);

        //推送mq
        log.info("新增/修改夫妻信息推送mq^推送消息:{}", marriageInfo);
        // A send failure is logged and rethrown, so the transaction rolls back and no message
        // record is stored.
        try {
            dfsicMQMsgSender.sendMessage(marriageTopic,
                    JSONObject.toJSONStringWithDateFormat(marriageInfo, "yyyy-MM-dd HH:mm:ss"));
            log.info("新增/修改夫妻信息推送mq successFul!");
        } catch (Exception e) {
            e.printStackTrace();
            log.error("新增/修改夫妻信息推送mq失败^err:{}, msg:{}", e.getMessage(), e.getStackTrace());
            throw new RuntimeException(e);
        }

        //mq存库
        MQMessageRecord mqMessageRecord = buildMQMessageRecord(marriageInfo.getSpouseId(), marriageJson);
        log.info("新增/修改夫妻信息推送mq存库^data:{}", JSON.toJSONString(mqMessageRecord));
        mqMsgRecordMapper.insertMQMsg(mqMessageRecord);


        log.info("新增/修改夫妻信息成功!^data:{}", JSON.toJSONString(marriageInfo));
        return marriageInfo.getSpouseId();
    }

    private MarriageInfo getByIdCardNumber(MarriageInfo marriageInfo) {
        LambdaQueryWrapper<MarriageInfo> qw = new LambdaQueryWrapper<>();
        qw.eq(StringUtils.isNotBlank(marriageInfo.getSpouseId()), MarriageInfo::getSpouseId, marriageInfo.getSpouseId())
                .or()
                .eq(MarriageInfo::getFemaleDocumentsNumber, marriageInfo.getFemaleDocumentsNumber())
                .eq(MarriageInfo::getMaleDocumentsNumber, marriageInfo.getMaleDocumentsNumber());


        return marriageMapper.selectOne(qw);
    }

    /**
     * messageId is the spouse ID followed by the current milliseconds, e.g. ID "x1" at
     * 1700000000000 ms gives "x11700000000000"; status is always set to 0 here.
     */
    private MQMessageRecord buildMQMessageRecord(String spouseID, String marriageJson) {
        MQMessageRecord mqMessageRecord = new MQMessageRecord();
        //指定messageID
        mqMessageRecord.setMessageId(spouseID + System.currentTimeMillis());
        //消息类型
        mqMessageRecord.setMessageType("MARRIAGE_INFO");
        //状态
        mqMessageRecord.setStatus(0);
        //存储数据
        mqMessageRecord.setData(marriageJson);
        //创建时间
        mqMessageRecord.setCreateTime(new Date());
        //指定mqName

        try {
            // A JMSException while reading the topic name is ignored, and mqName then stays unset.
            mqMessageRecord.setMqName(marriageTopic.getTopicName());
        } catch (JMSException e) {
        }
        return mqMessageRecord;
    }

    /**
     * Replaces any spouse ID already on the object with a random dashed UUID string.
     */
    private void handleInfo(MarriageInfo marriageInfo) {

        log.debug("处理夫妻信息^info:{}", marriageInfo);

        //设置规范信息,目前为UUID类型的
        marriageInfo.setSpouseId(UUID.randomUUID().toString());

        log.debug("处理夫妻信息successFul^info:{}", marriageInfo);
    }

    /**
     * Posts a fixed JSON body to getSpouseIdUrl and returns the CPID_G field of the JSON reply, or
     * null when that field is absent; modifyInfo does not use it.
     */
    public String getSpouseId() {

        String param = "{\"sign\":\"YOUR_SIGN_HERE\"}";
        String response = HttpUtils.doPost(getSpouseIdUrl, param);
        String coupleId = JSON.parseObject(response).getString("CPID_G");
        log.debug("获取到的番号:{}", coupleId);
        return coupleId;
    }

    @Override
    public List<MarriageInfo> getInfo(MarriageInfo marriageInfo) {
        return marriageMapper.selectMarriageInfo(marriageInfo);
    }

    /**
     * 获取夫妻信息
     * 优先从本地查询,再从CCRM库进行查询
     */
    @Override
    public MarriageInfo getMarriageInfo(String maleDocumentsNumber, String femaleDocumentsNumber) {
        MarriageInfo data = null;
        data = marriageMapper.selectInfo(maleDocumentsNumber, femaleDocumentsNumber);
        if (null != data) {
            return data;
        }

        // A CCRM hit goes through modifyInfo, which overwrites its spouse ID and create time,
        // inserts it locally and publishes it, so the returned object carries the new local ID. A
        // send failure reaches the caller as a RuntimeException.
        data = ccrmCoupleMapper.selectMarriage(maleDocumentsNumber, femaleDocumentsNumber);
        if (null != data) {
            //存一份到本地
            modifyInfo(data);
            return data;
        }

        // Null when neither table has the pair.
        return null;

    }
}
