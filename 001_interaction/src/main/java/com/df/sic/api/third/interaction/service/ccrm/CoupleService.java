/*
 * Declares the lookup of one couple's information by case number.
 */
package com.df.sic.api.third.interaction.service.ccrm;

import com.df.sic.api.third.interaction.model.ccrm.CoupleDto;

/**
 * 描述：夫妻信息服务类
 */
public interface CoupleService {

    public CoupleDto selectCouple(String casNum);
}
