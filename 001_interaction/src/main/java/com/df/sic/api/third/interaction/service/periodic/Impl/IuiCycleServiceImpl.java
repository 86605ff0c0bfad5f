/*
 * Upserts a batch of IUI cycle records keyed by cycle number, then broadcasts their stored state
 * on the periodic JMS topic. saveIuiData looks up each incoming cycle number and updates the rows
 * that already exist. It stamps the rest and inserts them in one batch. It then rereads every
 * submitted cycle number through the mapper and sends the result as JSON.
 */
package com.df.sic.api.third.interaction.service.periodic.Impl;

import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.common.util.DfsicMQMsgSender;
import com.df.sic.api.third.interaction.entity.dto.periodic.IuiCycleDto;
import com.df.sic.api.third.interaction.mapper.periodic.IuiCycleMapper;
import com.df.sic.api.third.interaction.service.periodic.IuiCycleService;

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
public class IuiCycleServiceImpl extends ServiceImpl<IuiCycleMapper, IuiCycleDto> implements IuiCycleService {

    private static final Logger logger = LoggerFactory.getLogger(IuiCycleServiceImpl.class);

    @Autowired
    private DfsicMQMsgSender dfsicMQMsgSender;
    @Autowired
    @Qualifier("dfsic.periodicTopic")
    private Topic periodic;

    /**
     * @description: 保存IUI周期
     * @param: [list]
     **/
    @Override
    public int saveIuiData(List<IuiCycleDto> list) {
        // Taken before removeAll shrinks the list, so the return value counts updates plus
        // inserts. For example, 5 DTOs in with 2 already stored gives 2 updates and 3 inserts, and
        // the method returns 5.
        int count = list.size();
        // Collected up front so the later reread covers both updated and newly inserted cycles.
        List<String> cycleNos = list.stream().map(IuiCycleDto::getCycleNo).collect(Collectors.toList());
        List<IuiCycleDto> unList = new ArrayList<>();
        list.forEach(dto -> {
            LambdaQueryWrapper<IuiCycleDto> wrapper = new LambdaQueryWrapper<>();
            // Runs one query per element; selectOne expects at most one stored row per cycle
            // number.
            IuiCycleDto rec = baseMapper.selectOne(wrapper.eq(IuiCycleDto::getCycleNo, dto.getCycleNo()));
            if (null != rec) {
                unList.add(dto);
            }
        });
        unList.forEach(dto -> {
            dto.setUpdateTime(LocalDateTime.now());
            super.update(dto, new LambdaUpdateWrapper<IuiCycleDto>().eq(IuiCycleDto::getCycleNo, dto.getCycleNo()));
        });
        // Mutates the caller's list, so it must be modifiable; what remains are the cycles to
        // insert.
        list.removeAll(unList);
        list.forEach(dto -> {
            dto.setId(IdUtil.simpleUUID());
            dto.setCreateTime(LocalDateTime.now());
            dto.setUpdateTime(LocalDateTime.now());
            dto.setTag("IUI周期");
        });
        super.saveBatch(list);
        // Rereads from the database so the message carries stored values rather than the incoming
        // DTOs.
        List<IuiCycleDto> freshInfos = baseMapper.getIuiInfo(cycleNos);
        logger.info("IUI发送json:{}", JSONObject.toJSONStringWithDateFormat(freshInfos, "yyyy-MM-dd HH:mm:ss"));
        dfsicMQMsgSender.sendMessage(periodic, JSONObject.toJSONStringWithDateFormat(freshInfos, "yyyy-MM-dd HH:mm:ss"));
        return count;
    }
}
