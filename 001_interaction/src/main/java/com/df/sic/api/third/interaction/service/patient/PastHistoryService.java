/*
 * Declares the past-medical-history operations on the MyBatis-Plus IService for PastHistory, split
 * by sex. Male and female requests each have their own insert and update. Updates receive the
 * already-loaded stored row instead of an id, so callers read it first.
 */
package com.df.sic.api.third.interaction.service.patient;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.patient.PastHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.PastHistory;
import com.df.sic.api.third.interaction.entity.req.patient.FemalePastHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.MalePastHistoryReq;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PastHistoryService extends IService<PastHistory> {

	/**
	 * insertMalePastHistory:插入男性既往史数据
	 */
	boolean insertMalePastHistory(MalePastHistoryReq malePastHistoryReq, String userId);

	/**
	 * insertFemalePastHistory:插入女性既往史数据
	 */
	boolean insertFemalePastHistory(FemalePastHistoryReq femalePastHistoryReq, String userId);

	/**
	 * updateMalePastHistoryById:更新男性既往史数据
	 */
	boolean updateMalePastHistoryById(MalePastHistoryReq pastHistoryReq, PastHistory pastHistory);

	/**
	 * updateFemalePastHistoryById:更新女性既往史数据
	 */
	boolean updateFemalePastHistoryById(FemalePastHistoryReq femalePastHistoryReq, PastHistory pastHistory);

	/**
	 * Reads a user's past history as a DTO; unlike the writes, the read has one method and one
	 * result type for both sexes.
	 */
	PastHistoryDto getInfoByUserId(String userId);

}
