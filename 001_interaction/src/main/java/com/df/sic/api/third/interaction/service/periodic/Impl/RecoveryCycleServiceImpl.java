/*
 * Does the same upsert-and-publish for recovery cycle records. saveRecData splits incoming DTOs by
 * whether a row with their cycle number already exists and updates the matches with a fresh update
 * time. The others get a UUID, timestamps and a fixed tag before one batch insert. Finally every
 * submitted cycle, reread via getRecInfo, is sent as JSON to the shared periodic topic.
 */
package com.df.sic.api.third.interaction.service.periodic.Impl;

import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.common.util.DfsicMQMsgSender;
import com.df.sic.api.third.interaction.entity.dto.periodic.RecoveryCycleDto;
import com.df.sic.api.third.interaction.mapper.periodic.RecoveryCycleMapper;
import com.df.sic.api.third.interaction.service.periodic.RecoveryCycleService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.jms.Topic;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class RecoveryCycleServiceImpl extends ServiceImpl<RecoveryCycleMapper, RecoveryCycleDto> implements RecoveryCycleService {

    private static final Logger logger = LoggerFactory.getLogger(RecoveryCycleServiceImpl.class);
    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;
    @Autowired
    @Qualifier("dfsic.periodicTopic")
    private Topic periodic;

    /**
     * @description: 保存复苏周期
     * @param: [list]
     **/
    @Override
    public int saveRecData(List<RecoveryCycleDto> list) {
        // Size before any removal, so the caller gets the total of updated and inserted records.
        int count = list.size();
        // Gathered before the list is split so the published reread includes both groups.
        List<String> cycleNos = list.stream().map(RecoveryCycleDto::getCycleNo).collect(Collectors.toList());
        List<RecoveryCycleDto> unList = new ArrayList<>();
        list.forEach(dto -> {
            LambdaQueryWrapper<RecoveryCycleDto> wrapper = new LambdaQueryWrapper<>();
            RecoveryCycleDto rec = baseMapper.selectOne(wrapper.eq(RecoveryCycleDto::getCycleNo, dto.getCycleNo()));
            if (null != rec) {
                unList.add(dto);
            }
        });
        unList.forEach(dto -> {
            dto.setUpdateTime(LocalDateTime.now());
            // Only rows matching this cycle number are rewritten, and no id is assigned to DTOs on
            // this update path.
            super.update(dto, new LambdaUpdateWrapper<RecoveryCycleDto>().eq(RecoveryCycleDto::getCycleNo, dto.getCycleNo()));
        });
        // Leaves only new cycles in the caller's list; an unmodifiable list would fail here.
        list.removeAll(unList);
        list.forEach(dto -> {
            dto.setId(IdUtil.simpleUUID());
            dto.setCreateTime(LocalDateTime.now());
            dto.setUpdateTime(LocalDateTime.now());
            dto.setTag("复苏周期");
        });
        super.saveBatch(list);
        List<RecoveryCycleDto> freshInfos = baseMapper.getRecInfo(cycleNos);
        // The log line and the message use the same date format, so both show identical JSON.
        logger.info("复苏周期发送json:{}", JSONObject.toJSONStringWithDateFormat(freshInfos, "yyyy-MM-dd HH:mm:ss"));
        dfsicMQMsgSender.sendMessage(periodic, JSONObject.toJSONStringWithDateFormat(freshInfos, "yyyy-MM-dd HH:mm:ss"));
        return count;
    }
}
