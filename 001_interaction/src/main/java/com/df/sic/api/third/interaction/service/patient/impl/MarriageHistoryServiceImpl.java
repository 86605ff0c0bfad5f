/*
 * Persists marriage history with MyBatis-Plus as MarriageHistory rows keyed by user id, one entity
 * type serving both male and female requests. The male paths convert the fertility flag to an
 * integer with BooleanUtil.toInteger, and the female paths join ten list fields into
 * comma-separated strings. Inserts add a generated UUID, the owner and fresh timestamps. Updates
 * rebuild the entity from the request but keep the stored id, owner and creation time. The read
 * takes the first row for the user and undoes both conversions.
 */
package com.df.sic.api.third.interaction.service.patient.impl;

import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.df.sic.api.third.interaction.common.util.BooleanUtil;
import com.df.sic.api.third.interaction.entity.dto.patient.MarriageHistoryDto;
import com.df.sic.api.third.interaction.entity.patient.MarriageHistory;
import com.df.sic.api.third.interaction.entity.req.patient.FemaleMarriageHistoryReq;
import com.df.sic.api.third.interaction.entity.req.patient.MaleMarriageHistoryReq;
import com.df.sic.api.third.interaction.mapper.patient.MarriageHistoryMapper;
import com.df.sic.api.third.interaction.service.patient.MarriageHistoryService;
import com.df.sic.common.util.StringUtils;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class MarriageHistoryServiceImpl extends ServiceImpl<MarriageHistoryMapper, MarriageHistory> implements MarriageHistoryService {


	@Override
	public boolean insertMaleMarriageHistory(MaleMarriageHistoryReq maleMarriageHistoryReq, String userId) {
		MarriageHistory marriageHistory = new MarriageHistory();
		// After the plain property copy, the fertility flag is set explicitly from
		// BooleanUtil.toInteger, so the stored column holds that converted value whatever the copy
		// did.
		BeanUtils.copyProperties(maleMarriageHistoryReq, marriageHistory);
		marriageHistory.setId(IdUtil.simpleUUID());
		marriageHistory.setUserId(userId);
		marriageHistory.setCreateTime(LocalDateTime.now());
		marriageHistory.setUpdateTime(LocalDateTime.now());
		marriageHistory.setFertilityHistory(BooleanUtil.toInteger(maleMarriageHistoryReq.getFertilityHistory()));
		return this.save(marriageHistory);
	}

	@Override
	public boolean insertFemaleMarriageHistory(FemaleMarriageHistoryReq femaleMarriageHistoryReq, String userId) {
		MarriageHistory marriageHistory = new MarriageHistory();
		// After the copy, each of the ten list-valued fields below is overwritten with its
		// elements joined by commas into one string column; getInfoByUserId splits them back on
		// the same separator.
		BeanUtils.copyProperties(femaleMarriageHistoryReq, marriageHistory);
		marriageHistory.setId(IdUtil.simpleUUID());
		marriageHistory.setUserId(userId);
		marriageHistory.setCreateTime(LocalDateTime.now());
		marriageHistory.setUpdateTime(LocalDateTime.now());
		// notPregnantTime is joined like the others, but on read its pieces are parsed into
		// doubles, so its entries must be numeric text.
		marriageHistory.setNotPregnantTime(StringUtils.join(femaleMarriageHistoryReq.getNotPregnantTime(), ","));
		marriageHistory.setTermProduction(StringUtils.join(femaleMarriageHistoryReq.getTermProduction(), ","));
		marriageHistory.setPrematureDelivery(StringUtils.join(femaleMarriageHistoryReq.getPrematureDelivery(), ","));
		marriageHistory.setEmbryoStop(StringUtils.join(femaleMarriageHistoryReq.getEmbryoStop(), ","));
		marriageHistory.setNaturalIinduction(StringUtils.join(femaleMarriageHistoryReq.getNaturalIinduction(), ","));
		marriageHistory.setArtificialAbortion(StringUtils.join(femaleMarriageHistoryReq.getArtificialAbortion(), ","));
		marriageHistory.setBiochemicalPregnancy(StringUtils.join(femaleMarriageHistoryReq.getBiochemicalPregnancy(), ","));
		marriageHistory.setLaborInduction(StringUtils.join(femaleMarriageHistoryReq.getLaborInduction(), ","));
		marriageHistory.setEctopicPregnancy(StringUtils.join(femaleMarriageHistoryReq.getEctopicPregnancy(), ","));
		marriageHistory.setExisting(StringUtils.join(femaleMarriageHistoryReq.getExisting(), ","));
		return this.save(marriageHistory);
	}

	@Override
	public boolean updateMaleMarriageHistory(MaleMarriageHistoryReq maleMarriageHistoryReq,
			MarriageHistory marriageHistory) {
		// 复制同名属性
		MarriageHistory history = new MarriageHistory();
		// Starts from a fresh entity rather than the stored one, so only id, owner and creation
		// time are taken from marriageHistory.
		BeanUtils.copyProperties(maleMarriageHistoryReq, history);
		// 设置不变属性
		history.setId(marriageHistory.getId());
		history.setUserId(marriageHistory.getUserId());
		history.setCreateTime(marriageHistory.getCreateTime());
		// 设置update属性
		history.setUpdateTime(LocalDateTime.now());
		// 特殊属性
		history.setFertilityHistory(BooleanUtil.toInteger(maleMarriageHistoryReq.getFertilityHistory()));
		// The fertility flag is converted exactly as in insertMaleMarriageHistory, so the read
		// decodes it the same way; updateById finds the row by the id restored from
		// marriageHistory.
		return this.updateById(history);
	}

	@Override
	public boolean updateFemaleMarriageHistory(FemaleMarriageHistoryReq femaleMarriageHistoryReq,
			MarriageHistory marriageHistory) {
		// 复制同名属性
		MarriageHistory history = new MarriageHistory();
		// The list fields are then overwritten below with the same comma joins used by
		// insertFemaleMarriageHistory, keeping stored strings in the form getInfoByUserId splits.
		BeanUtils.copyProperties(femaleMarriageHistoryReq, history);
		// 设置不变属性
		history.setId(marriageHistory.getId());
		history.setUserId(marriageHistory.getUserId());
		history.setCreateTime(marriageHistory.getCreateTime());
		// 设置update属性
		history.setUpdateTime(LocalDateTime.now());
		// 特殊属性
		history.setNotPregnantTime(StringUtils.join(femaleMarriageHistoryReq.getNotPregnantTime(), ","));
		history.setTermProduction(StringUtils.join(femaleMarriageHistoryReq.getTermProduction(), ","));
		history.setPrematureDelivery(StringUtils.join(femaleMarriageHistoryReq.getPrematureDelivery(), ","));
		history.setEmbryoStop(StringUtils.join(femaleMarriageHistoryReq.getEmbryoStop(), ","));
		history.setNaturalIinduction(StringUtils.join(femaleMarriageHistoryReq.getNaturalIinduction(), ","));
		history.setArtificialAbortion(StringUtils.join(femaleMarriageHistoryReq.getArtificialAbortion(), ","));
		history.setBiochemicalPregnancy(StringUtils.join(femaleMarriageHistoryReq.getBiochemicalPregnancy(), ","));
		history.setLaborInduction(StringUtils.join(femaleMarriageHistoryReq.getLaborInduction(), ","));
		history.setEctopicPregnancy(StringUtils.join(femaleMarriageHistoryReq.getEctopicPregnancy(), ","));
		history.setExisting(StringUtils.join(femaleMarriageHistoryReq.getExisting(), ","));
		return this.updateById(history);
	}

	@Override
	public MarriageHistoryDto getInfoByUserId(String userId) {
		List<MarriageHistory> marriageHistoryList = this
				.list(Wrappers.lambdaQuery(MarriageHistory.class).eq(MarriageHistory::getUserId, userId));
		// A user with no marriage history gets null, not an empty DTO.
		if(CollectionUtils.isEmpty(marriageHistoryList)) {
			return null;
		}
		// Only the first row the query returns is read; any further rows for the same user are
		// ignored.
		MarriageHistory marriageHistory = marriageHistoryList.get(0);
		MarriageHistoryDto marriageHistoryDto = new MarriageHistoryDto();
		BeanUtils.copyProperties(marriageHistory, marriageHistoryDto);
		// Integer2Boolean undoes the toInteger conversion done by the male insert and update.
		marriageHistoryDto.setFertilityHistory(BooleanUtil.Integer2Boolean(marriageHistory.getFertilityHistory()));
		// Only notPregnantTime is split with a converter: each comma-separated piece goes through
		// Double.parseDouble, so a piece that is not numeric text makes the whole read throw
		// NumberFormatException.
		marriageHistoryDto.setNotPregnantTime(StringUtils.splitToList(marriageHistory.getNotPregnantTime(), ",", s->Double.parseDouble(s)));
		// The remaining nine fields use the two-argument split, reversing the joins written by the
		// female insert and update.
		marriageHistoryDto.setTermProduction(StringUtils.splitToList(marriageHistory.getTermProduction(), ","));
		marriageHistoryDto.setPrematureDelivery(StringUtils.splitToList(marriageHistory.getPrematureDelivery(), ","));
		marriageHistoryDto.setEmbryoStop(StringUtils.splitToList(marriageHistory.getEmbryoStop(), ","));
		marriageHistoryDto.setNaturalIinduction(StringUtils.splitToList(marriageHistory.getNaturalIinduction(), ","));
		marriageHistoryDto.setArtificialAbortion(StringUtils.splitToList(marriageHistory.getArtificialAbortion(), ","));
		marriageHistoryDto.setBiochemicalPregnancy(StringUtils.splitToList(marriageHistory.getBiochemicalPregnancy(), ","));
		marriageHistoryDto.setLaborInduction(StringUtils.splitToList(marriageHistory.getLaborInduction(), ","));
		marriageHistoryDto.setEctopicPregnancy(StringUtils.splitToList(marriageHistory.getEctopicPregnancy(), ","));
		marriageHistoryDto.setExisting(StringUtils.splitToList(marriageHistory.getExisting(), ","));
		return marriageHistoryDto;
	}

}
