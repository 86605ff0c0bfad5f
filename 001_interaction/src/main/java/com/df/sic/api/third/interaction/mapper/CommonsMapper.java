/*
 * Declares MyBatis queries for check items, table names and screening lists. No SQL is written
 * here, so each method runs the statement mapped under its name.
 */
package com.df.sic.api.third.interaction.mapper;

import com.df.sic.api.third.interaction.entity.dto.center.LisCheckItem;
import com.df.sic.api.third.interaction.entity.dto.center.ScreeningDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CommonsMapper {

    /**
     * 查询检验项目
     * */
    List<LisCheckItem> selectReportResult();


    //查询表名
    List<String> selectReportInfo();

    List<ScreeningDto> selectCheckList(@Param("keyWord") String keyWord);

    List<ScreeningDto> selectReportNameList(@Param("keyWord") String keyWord);

    List<ScreeningDto> selectCheckItem(@Param("keyWord") String keyWord);
}
