/*
 * MyBatis mapper for CycleInfoDto rows. BaseMapper supplies generic CRUD, and three extra
 * statements fetch cycles by patient card numbers or by cycle numbers.
 */
package com.df.sic.api.third.interaction.mapper.periodic;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 周期表 Mapper
 */
@Mapper
public interface CycleInfoMapper extends BaseMapper<CycleInfoDto> {

    /**
     * The SQL refers to these values as maleDocumentsNumber and femaleDocumentsNumber, not by
     * their Java parameter names.
     */
    List<CycleInfoDto> getCycleInfo(@Param("maleDocumentsNumber") String malePatientCardNum, @Param("femaleDocumentsNumber") String femalePatientCardNum);

    List<CycleInfoDto> getCycleInfoByCycleNo(@Param("cycleNos") List<String> cycleNos);

    CycleInfoDto getCycleInf(@Param("cycleNo") String cycleNo);
}
