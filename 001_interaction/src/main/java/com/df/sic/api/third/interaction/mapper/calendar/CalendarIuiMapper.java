/*
 * Declares MyBatis statements for CalendarIuiReq rows beside the BaseMapper CRUD. The writes are
 * batch and single inserts, deletes by creation time, by source, by date and cycle, or by id, and
 * a bulk update by ids. The reads select by push status, by date range, or by date and couple.
 */
package com.df.sic.api.third.interaction.mapper.calendar;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.transaction.annotation.Transactional;

@Mapper
public interface CalendarIuiMapper extends BaseMapper<CalendarIuiReq> {

    Integer insertBatch(@Param("reqs") List<CalendarIuiReq> reqs);

    Integer insertIui(@Param("req") CalendarIuiReq req);

    Integer deleteIuiByCrtTime(@Param("crtTime") String crtTime);

    Integer deleteIuiByDataSource(@Param("dataSurce") String dataSurce);

    Integer deleteIui(@Param("iuiDate")String iuiDate, @Param("cycleNumber")String cycleNumber
            , @Param("id") String id);

    List<CalendarIuiReq> getIuiByPushStatus();
    @Transactional
    Boolean updateIuiById(@Param("ids") List<String> ids);

    /**
     * The statement sees startDate and endDate, not the Java parameter names startTime and
     * endTime.
     */
    List<CalendarIuiReq> getIuiByDate(@Param("startDate") String startTime, @Param("endDate") String endTime);

    List<CalendarIuiReq> selectIuiByCardsAndDate(@Param("iuiDate") String iuiDate, @Param("femaleDocumentsNumber") String femaleDocumentsNumber,
                                  @Param("maleDocumentsNumber") String maleDocumentsNumber);

    Boolean deleteIuiById(@Param("id") String id);
}
