/*
 * Declares MyBatis statements for CalendarOpuReq rows on top of the BaseMapper CRUD. They cover
 * batch and single inserts, deletes by creation time, by date and cycle, by source, or by id, a
 * bulk update by ids, and reads by push status, by date range, or by date and couple.
 */
package com.df.sic.api.third.interaction.mapper.calendar;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.transaction.annotation.Transactional;

@Mapper
public interface CalendarOpuMapper extends BaseMapper<CalendarOpuReq> {

    Integer insertBatch(@Param("reqs") List<CalendarOpuReq> reqs);

    Integer insertOpu(@Param("req") CalendarOpuReq req);

    Integer deleteOpuByCrtTime(@Param("crtTime") String crtTime);

    public Integer deleteOpu(@Param("opuDate")String opuDate, @Param("cycleNumber")String cycleNumber
            , @Param("id") String id);

    Integer deleteOpuByDataSource(@Param("dataSurce") String dataSurce);

    List<CalendarOpuReq> getOpuByPushStatus();

    @Transactional
    Boolean updateOpuById(@Param("ids") List<String> ids);

    /**
     * The bound names are startDate and endDate, while the Java names are startTime and endTime.
     */
    List<CalendarOpuReq> getOpuByDate(@Param("startDate") String startTime, @Param("endDate") String endTime);

    List<CalendarOpuReq> selectOpuByCardsAndDate(@Param("opuDate") String opuDate, @Param("femaleDocumentsNumber") String femaleDocumentsNumber,
                                                 @Param("maleDocumentsNumber") String maleDocumentsNumber);


    Boolean deleteOpuById(@Param("id") String id);
}
