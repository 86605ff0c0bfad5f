/*
 * Extends the MyBatis-Plus service for embryo culture summaries with a batch save-or-update that
 * takes an extnum with the list, and a lookup by cycle number and hospital.
 */
package com.df.sic.api.third.interaction.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.EmbryoCultureSummary;

import java.util.List;

public interface EmbryoCultureSummaryService extends IService<EmbryoCultureSummary> {
	Boolean batchSaveOrUpdate(String extnum, List<EmbryoCultureSummary> list);

	List<EmbryoCultureSummary> getByCycleNo(String cycleNo, String hospitalId);
}
