/*
 * Declares how a batch of IUI cycle records is saved, returning an int count.
 */
package com.df.sic.api.third.interaction.service.periodic;

import com.df.sic.api.third.interaction.entity.dto.periodic.IuiCycleDto;

import java.util.List;

/**
 * <p>
 * IUI周期Service层
 * </p>
 *
 */
public interface IuiCycleService {

    int saveIuiData(List<IuiCycleDto> iuiCycleDtos);
}
