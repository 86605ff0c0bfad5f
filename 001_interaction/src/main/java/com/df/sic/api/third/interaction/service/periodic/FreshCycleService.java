/*
 * Declares how a batch of fresh-cycle records is saved and how many were received is reported.
 */
package com.df.sic.api.third.interaction.service.periodic;

import com.df.sic.api.third.interaction.entity.dto.periodic.FreshCycleDto;

import java.util.List;

/**
 * <p>
 * 新鲜周期Service层
 * </p>
 *
 */
public interface FreshCycleService{

    int saveFreshData(List<FreshCycleDto> cycleData);
}
