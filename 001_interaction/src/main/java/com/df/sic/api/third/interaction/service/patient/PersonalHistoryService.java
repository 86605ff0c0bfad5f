/*
 * Declares the personal-history operations on the MyBatis-Plus IService for PersonalHistory. One
 * request type serves every user, an update is handed the stored row rather than an id, and the
 * read is keyed by user id.
 */
package com.df.sic.api.third.interaction.service.patient;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.patient.PersonalHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.PersonalHistory;
import com.df.sic.api.third.interaction.entity.req.patient.PersonalHistoryReq;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PersonalHistoryService extends IService<PersonalHistory> {
	
	/**
	 * insertInfo:插入个人史数据
	 */
	boolean insertInfo(PersonalHistoryReq personalHistoryReq, String userId);

	/**
	 * updateInfoById:根据id更新个人史数据
	 */
	boolean updateInfoById(PersonalHistoryReq personalHistoryReq, PersonalHistory personalHistory);

	/**
	 * getInfoByUserId:获取个人史通过userId
	 */
	PersonalHistoryDto getInfoByUserId(String userId);
}
