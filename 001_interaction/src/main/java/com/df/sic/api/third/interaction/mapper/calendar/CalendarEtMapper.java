/*
 * Declares MyBatis writes and reads for CalendarEtReq rows on top of MyBatis-Plus BaseMapper. The
 * writes are single and batch inserts, deletes by date and cycle, by source, by creation time or
 * by id, and a bulk update by ids. The reads select by push status, by date range, or by date and
 * couple.
 */
package com.df.sic.api.third.interaction.mapper.calendar;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.transaction.annotation.Transactional;

@Mapper
public interface CalendarEtMapper extends BaseMapper<CalendarEtReq> {

    Integer insertEtBatch(@Param("reqs") List<CalendarEtReq> reqs);

    Integer insertEt(@Param("req") CalendarEtReq req);

    Integer deleteEt(@Param("etDate") String etDate, @Param("cycleNumber") String cycleNumber, @Param("id") String id);

    Integer deleteEtByDataSource(@Param("dataSurce") String dataSurce);

    List<String> selectEtIdsByIds(@Param("ids") List<String> ids);

    Integer deleteEtByCrtTime(@Param("crtTime") String crtTime);

    List<CalendarEtReq> getEtByPushStatus();

    @Transactional
    Boolean updateEtById(@Param("ids") List<String> ids);

    /**
     * The Java parameters startTime and endTime are bound as startDate and endDate, and those are
     * the names the statement must use.
     */
    List<CalendarEtReq> getEtByDate(@Param("startDate") String startTime, @Param("endDate") String endTime);

    List<CalendarEtReq> selectEtByCardsAndDate(@Param("etDate") String etDate, @Param("femaleDocumentsNumber") String femaleDocumentsNumber,
                                  @Param("maleDocumentsNumber") String maleDocumentsNumber);

    Boolean deleteEtById(@Param("id") String id);
}
