/*
 * Declares the marriage-history operations on the MyBatis-Plus IService for MarriageHistory. Male
 * and female requests have separate insert and update methods that all fill the same entity type,
 * and a single read by user id serves both.
 */
package com.df.sic.api.third.interaction.service.patient;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.patient.MarriageHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.MarriageHistory;
import com.df.sic.api.third.interaction.entity.req.patient.FemaleMarriageHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.MaleMarriageHistoryReq;

public interface MarriageHistoryService extends IService<MarriageHistory> {

	boolean insertMaleMarriageHistory(MaleMarriageHistoryReq maleMarriageHistoryReq, String userId);

	boolean insertFemaleMarriageHistory(FemaleMarriageHistoryReq femaleMarriageHistoryReq, String userId);

	/**
	 * Takes the stored row so its id, owner and creation time carry over to the rebuilt record.
	 */
	boolean updateMaleMarriageHistory(MaleMarriageHistoryReq maleMarriageHistoryReq,
			MarriageHistory marriageHistory);

	boolean updateFemaleMarriageHistory(FemaleMarriageHistoryReq femaleMarriageHistoryReq,
			MarriageHistory marriageHistory);

	/**
	 * getInfoByUserId:通过userId获取MarriageHistoryDto
	 */
	MarriageHistoryDto getInfoByUserId(String userId);
}
