/*
 * Declares the family-history operations on the MyBatis-Plus IService for Family, where one
 * request carries several family entries for a user. Updating takes the ids of the user's existing
 * rows alongside the new request, so callers must gather those ids before calling.
 */
package com.df.sic.api.third.interaction.service.patient;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.patient.FamilyHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.Family;
import com.df.sic.api.third.interaction.entity.req.patient.FamilyHistoryReq;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FamilyHistoryService extends IService<Family> {

	/**
	 * insertInfo:插入家族史数据
	 */
	boolean insertInfo(FamilyHistoryReq familyHistoryReq, String userId);

	/**
	 * updateInfoById:更新家族史数据
	 */
	boolean updateInfoById(FamilyHistoryReq familyHistoryReq, String userId, List<String> familyIdList);
	
	/**
	 * getInfoByUserId:根据用户id获取家族史信息
	 */
	FamilyHistoryDto getInfoByUserId(String userId);

}
