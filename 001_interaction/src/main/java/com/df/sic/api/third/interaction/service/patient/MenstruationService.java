package com.df.sic.api.third.interaction.service.patient;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.patient.MenstruationDto;
import com.df.sic.api.third.interaction.entity.patient.Menstruation;
import com.df.sic.api.third.interaction.entity.req.patient.MenstruationReq;

import org.apache.ibatis.annotations.Mapper;

/**
 * 月经史
 */
@Mapper
public interface MenstruationService extends IService<Menstruation> {

	/**
	 * insertInfo:插入月经史数据
	 */
	boolean insertInfo(MenstruationReq menstruationReq, String userId);

	/**
	 * updateInfo:更新月经史数据
	 */
	boolean updateInfo(MenstruationReq menstruationReq, Menstruation oldMenstruation);

	/**
	 * getInfoByUserId:获取月经史信息
	 */
	MenstruationDto getInfoByUserId(String userId);
}
