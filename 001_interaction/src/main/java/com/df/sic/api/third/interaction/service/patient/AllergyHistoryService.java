/*
 * Declares the allergy-history operations on the MyBatis-Plus IService for AllergyHistory. Records
 * are created from a request for a given user id and read back as a DTO by user id. The update is
 * handed the stored entity rather than an id, so a caller must already hold that row.
 */
package com.df.sic.api.third.interaction.service.patient;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.patient.AllergyHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.AllergyHistory;
import com.df.sic.api.third.interaction.entity.req.patient.AllergyHistoryReq;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AllergyHistoryService extends IService<AllergyHistory> {

	/**
	 * insertInfo:插入过敏史数据
	 */
	boolean insertInfo(AllergyHistoryReq allergyHistoryReq, String userId);

	/**
	 * updateInfoById:更新过敏史数据
	 */
	boolean updateInfoById(AllergyHistoryReq allergyHistoryReq, AllergyHistory allergyHistory);

	/**
	 * getInfoByUserId:通过用户id获取过敏史信息
	 */
	AllergyHistoryDto getInfoByUserId(String userId);
}
