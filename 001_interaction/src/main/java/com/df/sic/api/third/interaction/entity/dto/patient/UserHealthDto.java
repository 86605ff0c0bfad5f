/*
 * Bundles a patient's health questionnaire sections into one request object for a third-party
 * call, with Lombok generating accessors. Each section is a separate DTO field that may be null.
 */
package com.df.sic.api.third.interaction.entity.dto.patient;

import java.io.Serializable;

import lombok.Data;

/**
 * 调用第三方的用户健康数据 请求参数
 */
@Data
public class UserHealthDto implements Serializable {
	
	/**
	 * Java serialization writes each non-null section along with this object, so every section
	 * type must be serializable too.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 基本信息
	 */
	private PatientInfoDto patientInfo;

	/**
	 * 月经情况
	 */
	private MenstruationDto menstruation;
	/**
	 * 婚育史。
	 */
	private MarriageHistoryDto marriageHistory;
	/**
	 * 既往史
	 */
	private PastHistoryDto pastHistory;

	/**
	 * 家族史
	 */
	private FamilyHistoryDto familyHistory;
	/**
	 *   过敏史
	 */
	private AllergyHistoryDto allergyHistory;
	/**
	 *   个人史
	 */
	private PersonalHistoryDto personalHistory;
}
