/*
 * Declares MyBatis statements that return calendar entries of three kinds (OPU, ET, IUI) as the
 * calendar request types, each with a separate Beisan variant. It also returns cycle info for one
 * or many cycle numbers, the cycle numbers of a couple, a cycle summary text, patient groups for a
 * date and surgery records for a date.
 */
package com.df.sic.api.third.interaction.mapper.ccrm;

import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;
import com.df.sic.api.third.interaction.entity.dto.surgery.SurgeryDTO;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;
import com.df.sic.api.third.interaction.entity.req.calendar.PatientGroupInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CCRMCalendarMapper {
    /**
     * Only getOpu takes a start and end day range; the ET and IUI reads each take a single date.
     */
    List<CalendarOpuReq> getOpu(@Param("startDay") String startDay, @Param("endDay") String endDay);

    List<CalendarOpuReq> getOpuForBeisan(@Param("opuDate") String opuDate);

    List<CalendarEtReq> getEt(@Param("etDate") String etDate);

    List<CalendarEtReq> getEtForBeisan(@Param("etDate") String etDate);

    List<CalendarIuiReq> getIui(@Param("iuiDate") String iuiDate);

    List<CalendarIuiReq> getIuiForBeisan(@Param("iuiDate") String iuiDate);

    List<CycleInfoDto> getCycInfo(@Param("cycNums")List<String> cycNums);

    /**
     * Returns null when no cycle matches, and MyBatis throws if several rows match.
     */
    CycleInfoDto getCycInfoByCycNo(@Param("cycNum")String cycNum);

    List<String> selectCycleNos(@Param("maleDocumentsNumber") String maleDocumentsNumber,@Param("femaleDocumentsNumber") String femaleDocumentsNumber);

    /**
     * Gives the summary as one String, or null if the statement yields no row.
     */
    String getCycleSummery(@Param("cycleNo") String cycleNo);

    List<PatientGroupInfo> getGroupInfo(@Param("date") String date);

    List<SurgeryDTO> getSurgeryInfos(@Param("surgeryDate") String surgeryDate);
}
