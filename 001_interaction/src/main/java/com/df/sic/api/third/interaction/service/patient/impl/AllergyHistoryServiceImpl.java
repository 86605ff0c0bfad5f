/*
 * Persists allergy history with MyBatis-Plus, with reads treating each user as having a single
 * record. Inserts copy the request's matching properties onto a fresh entity and add a generated
 * UUID, the owner and timestamps. Updates rebuild the entity from the request and carry over the
 * stored row's id, owner and creation time. Reads take the first row found for the user.
 */
package com.df.sic.api.third.interaction.service.patient.impl;

import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.dto.patient.AllergyHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.AllergyHistory;
import com.df.sic.api.third.interaction.entity.req.patient.AllergyHistoryReq;
import com.df.sic.api.third.interaction.mapper.patient.AllergyHistoryMapper;
import com.df.sic.api.third.interaction.service.patient.AllergyHistoryService;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AllergyHistoryServiceImpl extends ServiceImpl<AllergyHistoryMapper, AllergyHistory> implements AllergyHistoryService {




	@Override
	public boolean insertInfo(AllergyHistoryReq allergyHistoryReq, String userId) {
		AllergyHistory allergyHistory = new AllergyHistory();
		BeanUtils.copyProperties(allergyHistoryReq, allergyHistory);
		allergyHistory.setId(IdUtil.simpleUUID());
		allergyHistory.setUserId(userId);
		allergyHistory.setCreateTime(LocalDateTime.now());
		allergyHistory.setUpdateTime(LocalDateTime.now());
		return this.save(allergyHistory);
	}

	@Override
	public boolean updateInfoById(AllergyHistoryReq allergyHistoryReq, AllergyHistory oldAllergyHistory) {
		AllergyHistory allergyHistory = new AllergyHistory();
		BeanUtils.copyProperties(allergyHistoryReq, allergyHistory);
		// The id, owner and creation time come from the stored row, not the request; updateById
		// locates the row to overwrite by this id.
		allergyHistory.setId(oldAllergyHistory.getId());
		allergyHistory.setUserId(oldAllergyHistory.getUserId());
		allergyHistory.setCreateTime(oldAllergyHistory.getCreateTime());
		allergyHistory.setUpdateTime(LocalDateTime.now());
		return this.updateById(allergyHistory);
	}

	@Override
	public AllergyHistoryDto getInfoByUserId(String userId) {
		List<AllergyHistory> allergyHistoryList = this.list(
				Wrappers.lambdaQuery(AllergyHistory.class).eq(AllergyHistory::getUserId, userId));
		// A user with no allergy rows gets null rather than an empty DTO, so callers must
		// null-check.
		if(CollectionUtils.isEmpty(allergyHistoryList)) {
			return null;
		}
		AllergyHistoryDto allergyHistoryDto = new AllergyHistoryDto();
		// If several rows share the user id, only the first one the query returns is copied.
		BeanUtils.copyProperties(allergyHistoryList.get(0), allergyHistoryDto);
		return allergyHistoryDto;
	}

}
