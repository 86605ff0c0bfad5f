/*
 * Stores embryo culture summaries with MyBatis-Plus: a batch save replaces all rows of each given
 * cycle number, and a read lists the rows of one cycle number.
 */
package com.df.sic.api.third.interaction.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.EmbryoCultureSummary;
import com.df.sic.api.third.interaction.mapper.EmbryoCultureSummaryMapper;
import com.df.sic.api.third.interaction.service.EmbryoCultureSummaryService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EmbroyCultureSummaryServiceImpl extends ServiceImpl<EmbryoCultureSummaryMapper, EmbryoCultureSummary> implements EmbryoCultureSummaryService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean batchSaveOrUpdate(String requestId, List<EmbryoCultureSummary> embryoCultureSummaryList) {

        // Every incoming row gets a fresh creation time that overwrites any value the caller set.
        // Each row calls now() separately, so the times may differ slightly across rows.
        embryoCultureSummaryList.forEach(item -> {
            item.setCreateTime(LocalDateTime.now());
        });
        // Duplicate cycle numbers are kept here; the IN condition treats them as one.
        List<String> cycleNos = embryoCultureSummaryList.stream()
                .map(EmbryoCultureSummary::getCycleNo)
                .collect(Collectors.toList());
        LambdaQueryWrapper<EmbryoCultureSummary> wrapper = Wrappers.lambdaQuery();
        wrapper.in(EmbryoCultureSummary::getCycleNo, cycleNos);
        // Deleting before inserting makes this a full replacement per cycle, so rows of a cycle
        // that are absent from the new list are dropped. rollbackFor = Exception.class undoes the
        // delete if the insert throws any exception, checked ones included.
        this.remove(wrapper);

        // Returns saveBatch's success flag.
        return this.saveBatch(embryoCultureSummaryList);
    }

    @Override
    public List<EmbryoCultureSummary> getByCycleNo(String requestId, String cycleNo) {

        LambdaQueryWrapper<EmbryoCultureSummary> wrapper = Wrappers.lambdaQuery();
        // Equality match that returns every row of the cycle, possibly none.
        wrapper.eq(EmbryoCultureSummary::getCycleNo, cycleNo);
        return this.list(wrapper);
    }
}
