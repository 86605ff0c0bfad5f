/*
 * Holds a patient's answers about past illnesses, surgery and trauma as yes/no flags plus
 * free-text details, with Lombok generating the accessors, equals, hashCode and toString. The
 * flags are Boolean wrappers, so a null value can mean a question left unanswered, as distinct
 * from false.
 */
package com.df.sic.api.third.interaction.entity.dto.patient;

import java.io.Serializable;

import lombok.Data;

/**
 * 既往史
 */
@Data
public class PastHistoryDto implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 您是否得过肝炎/乙肝表面抗原携带者。
	 */
	private Boolean hepatitis;
	
	/**
	 * 您是否曾有/正在服抗结核药（肺结核）。
	 */
	private Boolean tuberculosis;
	
	/**
	 * 您是否有/曾有慢性肾脏疾病。
	 */
	private Boolean kidneydisease;
	
	/**
	 * 您是否有心血管疾病。
	 */
	private Boolean cardiovasculardiseases;
	
	/**
	 * 您是否有/曾有尿路感染的病史。
	 */
	private Boolean urinarytractinfection;
	
	/**
	 * 您是否有性病史。
	 */
	private Boolean sexuallytrans;
	
	/**
	 * 您是否有阑尾炎病史。
	 */
	private Boolean appendicitis;
	
	/**
	 * 您是否有盆腔炎病史。
	 */
	private Boolean pelvicinflammatory;
	
	/**
	 * 您是否有/做过大手术或外伤。
	 */
	private Boolean traumaHistory;

	/**
	 * 疾病描述补充。
	 */
	private String supplement;

}
