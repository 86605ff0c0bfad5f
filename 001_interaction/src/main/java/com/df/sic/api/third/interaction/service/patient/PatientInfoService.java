/*
 * Declares the patient-profile operations on the MyBatis-Plus IService for PatientInfo. Male and
 * female requests have separate insert and update methods, each returning a String rather than a
 * success flag. Lookup is by identity-card number, while the history services key on a user id.
 */
package com.df.sic.api.third.interaction.service.patient;

import com.baomidou.mybatisplus.extension.service.IService;
import com.df.sic.api.third.interaction.entity.dto.patient.PatientInfoDto;
import com.df.sic.api.third.interaction.entity.patient.PatientInfo;
import com.df.sic.api.third.interaction.entity.req.patient.FemaleReq;
import com.df.sic.api.third.interaction.entity.req.patient.MaleReq;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PatientInfoService extends IService<PatientInfo> {

	/**
	 * insertMale:插入男性数据
	 */
	String insertMale(MaleReq maleReq);

	/**
	 * insertFemale:插入女性数据 
	 */
	String insertFemale(FemaleReq femaleReq);

	/**
	 * updateMaleById:根据id更新男性信息
	 */
	String updateMaleById(MaleReq maleReq, PatientInfo patientInfo);

	/**
	 * updateFemaleById:根据id更新女性信息
	 */
	String updateFemaleById(FemaleReq femaleReq, PatientInfo patientInfo);

	/**
	 * getInfoByIdCard:根据身份证号获取用户信息
	 */
	PatientInfoDto getInfoByIdCard(String idCard);

}
