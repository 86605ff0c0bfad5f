/*
 * Stores a user's family history as one Family row per entry in the request. Each entry's disease
 * list is flattened to a comma-separated string on write and split back into a list on read.
 * Updating is delete-then-insert: the given row ids are removed, then the request is saved afresh
 * with new UUIDs and timestamps. The read gathers every row for the user into one
 * FamilyHistoryDto.
 */
package com.df.sic.api.third.interaction.service.patient.impl;

import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.entity.dto.patient.FamilyDto;
import com.df.sic.api.third.interaction.entity.dto.patient.FamilyHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.Family;
import com.df.sic.api.third.interaction.entity.req.patient.FamilyHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.FamilyReq;
import com.df.sic.api.third.interaction.mapper.patient.FamiliesMapper;
import com.df.sic.api.third.interaction.service.patient.FamilyHistoryService;
import com.df.sic.common.util.StringUtils;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 家族相关服务类
 */
@Service
public class FamilyHistoryServiceImpl extends ServiceImpl<FamiliesMapper, Family> implements FamilyHistoryService {

	
	@Override
	public boolean insertInfo(FamilyHistoryReq familyHistoryReq, String userId) {
		// Starts true so a request with no family entries counts as success without touching the
		// database.
		boolean flg = true;
		List<FamilyReq> familiesReqList = familyHistoryReq.getFamilies();
		if(!CollectionUtils.isEmpty(familiesReqList)) {
			List<Family> familyList = new ArrayList<>(10);
			for (FamilyReq familyReq : familiesReqList) {
				Family family = new Family();
				BeanUtils.copyProperties(familyReq, family);
				family.setId(IdUtil.simpleUUID());
				family.setUserId(userId);
				family.setCreateTime(LocalDateTime.now());
				family.setUpdateTime(LocalDateTime.now());
				// The disease list is stored as one string joined with commas, which
				// getInfoByUserId splits on the same separator.
				family.setDiseases(StringUtils.join(familyReq.getDiseases(), ","));
				familyList.add(family);
			}
			flg = this.saveBatch(familyList);
		}
		return flg;
	}

	@Override
	public boolean updateInfoById(FamilyHistoryReq familyHistoryReq, String userId, List<String> familyIdList) {
		// Insertion runs only when removeByIds reports success, because of the short-circuit; the
		// old rows are deleted before the replacements are written, and the new rows get fresh
		// ids.
		return this.removeByIds(familyIdList) && this.insertInfo(familyHistoryReq, userId);
	}

	@Override
	public FamilyHistoryDto getInfoByUserId(String userId) {
		List<Family> familyList = this.list(Wrappers.lambdaQuery(Family.class).eq(Family::getUserId, userId));
		// No rows gives null rather than a DTO holding an empty list.
		if(CollectionUtils.isEmpty(familyList)) {
			return null;
		}
		List<FamilyDto> familyDtoList = new ArrayList<>(10);
		familyList.forEach(family->{
			FamilyDto familyDto = new FamilyDto();
			BeanUtils.copyProperties(family, familyDto);
			// Reverses the comma join done in insertInfo, turning the stored string back into a
			// list.
			familyDto.setDiseases(StringUtils.splitToList(family.getDiseases(), ","));
			familyDtoList.add(familyDto);
		});
		FamilyHistoryDto familyHistoryDto = new FamilyHistoryDto();
		familyHistoryDto.setFamilies(familyDtoList);
		return familyHistoryDto;
	}

}
