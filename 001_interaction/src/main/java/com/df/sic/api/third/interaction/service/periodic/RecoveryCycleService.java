/*
 * Declares how a batch of recovery-cycle records is saved, returning an int count.
 */
package com.df.sic.api.third.interaction.service.periodic;

import com.df.sic.api.third.interaction.entity.dto.periodic.RecoveryCycleDto;

import java.util.List;

/**
 * <p>
 * 复苏周期Service层
 * </p>
 *
 */
public interface RecoveryCycleService {

    int saveRecData(List<RecoveryCycleDto> recoveryCycleDtos);
}
