/*
 * Upserts fresh-cycle records by cycle number, then reloads the stored rows for all submitted
 * cycle numbers and publishes them as JSON on the periodic topic. Existing rows are updated by
 * cycle number. New rows get an id, timestamps and the fresh-cycle tag, and are batch-inserted.
 * The method has no @Transactional annotation and does not remove duplicate cycle numbers.
 */
package com.df.sic.api.third.interaction.service.periodic.Impl;

import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.common.util.DfsicMQMsgSender;
import com.df.sic.api.third.interaction.entity.dto.periodic.FreshCycleDto;
import com.df.sic.api.third.interaction.mapper.periodic.FreshCycleMapper;
import com.df.sic.api.third.interaction.service.periodic.FreshCycleService;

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

/**
 * <p>
 * 周期相关参数
 * </p>
 *
 */
@Service
public class FreshCycleServiceImpl extends ServiceImpl<FreshCycleMapper, FreshCycleDto> implements FreshCycleService {

    private static final Logger logger = LoggerFactory.getLogger(FreshCycleServiceImpl.class);

    @Autowired
    FreshCycleMapper freshCycleMapper;

    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;
    @Autowired
    @Qualifier("dfsic.periodicTopic")
    private Topic periodic;

    @Override
    public int saveFreshData(List<FreshCycleDto> list) {
        // The count is the input size, so duplicate cycle numbers are counted each time they
        // appear.
        int count = list.size();
        List<String> cycleNos = list.stream()
                .map(FreshCycleDto::getCycleNo)
                .collect(Collectors.toList());
        List<FreshCycleDto> unList = new ArrayList<>();
        list.forEach(dto -> {
            LambdaQueryWrapper<FreshCycleDto> wrapper = new LambdaQueryWrapper<>();
            // MyBatis-Plus selectOne throws when more than one stored row has this cycle number.
            FreshCycleDto freshCycles = getBaseMapper().selectOne(wrapper.eq(FreshCycleDto::getCycleNo, dto.getCycleNo()));
            if (null != freshCycles) {
                unList.add(dto);
            }
        });
        unList.forEach(dto -> {
            dto.setUpdateTime(LocalDateTime.now());
            update(dto, new LambdaUpdateWrapper<FreshCycleDto>()
                    .eq(FreshCycleDto::getCycleNo, dto.getCycleNo()));
        });
        // This removes the updated DTOs from the caller's own list, so the caller sees only the
        // inserted ones afterwards.
        list.removeAll(unList);
        // 批量插入不存在的数据
        list.forEach(dto -> {
            dto.setId(IdUtil.simpleUUID());
            dto.setCreateTime(LocalDateTime.now());
            dto.setUpdateTime(LocalDateTime.now());
            // Only inserted rows get this tag. Updated rows keep whatever tag the incoming DTO
            // carries.
            dto.setTag("新鲜周期");
        });
        saveBatch(list);
        // The reload uses every submitted cycle number, so the message holds both updated and
        // inserted rows as stored.
        List<FreshCycleDto> freshInfos = getBaseMapper().getFreshInfo(cycleNos);
        logger.info("新鲜周期发送json:{}", JSONObject.toJSONStringWithDateFormat(freshInfos, "yyyy-MM-dd HH:mm:ss"));
        dfsicMQMsgSender.sendMessage(periodic,JSONObject.toJSONStringWithDateFormat(
                freshInfos, "yyyy-MM-dd HH:mm:ss"));
        return count;
    }
}
