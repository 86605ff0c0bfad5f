package com.df.sic.api.third.interaction.service;

import com.df.sic.api.third.interaction.entity.dto.CheckListMatchDto;
import com.df.sic.api.third.interaction.entity.req.CheckListMatchReq;
import com.df.sic.api.third.interaction.entity.req.UpdateMatchResultReq;

import java.util.List;

/**
 * <p>
 * 项目管理 - 提质增效 服务类 
 * </p>
 *
 */
public interface EfficiencyService {

	/**
	 * 检验项目字典匹配
	 * @param param
	 * @return
	 */
	public List<CheckListMatchDto> checkListMatch(CheckListMatchReq param);
	
	/**
	 * 检查项目-指定拟用项目匹配(拟用项目下所有检验检查都必须匹配成功才会返回数据，否则不返回该拟用项目)
	 * @param param
	 * @return
	 */
	public List<CheckListMatchDto> checkListMatchBySpecifyProject(CheckListMatchReq param);
	
	/**
	 * 更新 审核错误码
	 */
	public Boolean updateMatchResult(UpdateMatchResultReq param);
}
