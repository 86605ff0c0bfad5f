package com.df.sic.api.third.interaction.service;

import com.df.sic.api.third.interaction.entity.dto.patient.UserHealthDto;
import com.df.sic.api.third.interaction.entity.req.patient.UserHealth;

/**
 * <p>
 * 通道 中间表 服务类 
 * </p>
 *
  */
public interface DocterLinkPatientService {

	/**
	 * @Description 接收新增修改 通道 中间表
	 * @param params
	 * @return
	 */
	public boolean receiveUserHealth(UserHealth params);
	
	/**
	 * 根据身份证 获取绑定信息 
	 * @param idcard
	 * @return
	 */
	public UserHealthDto getUserHealthByIdCard(String idcard);
}
