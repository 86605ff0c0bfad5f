/*
 * Declares how cycle records are saved in bulk and how cycles are fetched for a couple by the two
 * partners' document numbers.
 */
package com.df.sic.api.third.interaction.service.periodic;

import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;

import java.util.List;

/**
 * <p>
 * 周期相关的参数
 * </p>
 *
 */
public interface CycleInfoService{

    int saveCycleData(List<CycleInfoDto> cycleData);

    List<CycleInfoDto> getCycleInfo(String maleDocumentsNumber, String femaleDocumentsNumber);
}
