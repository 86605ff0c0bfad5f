/*
 * Declares MyBatis statements to save, list, fetch and update medical-record print entries keyed
 * by cycle number and record type, and to list the record types of one cycle.
 */
package com.df.sic.api.third.interaction.mapper.MedicalRecordPrint;

import com.df.sic.api.third.interaction.entity.dto.medicalRecordPrint.MedicalRecordPrintDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MedicalRecordPrintMapper {

    Boolean savaMedicalRecordPrint(@Param("data")MedicalRecordPrintDto data);

    List<MedicalRecordPrintDto> getMedicalRecordPrintList(@Param("cycleNumber")String cycleNumber, @Param("medicalRecordType")String medicalRecordType);

    /**
     * Returns null when nothing matches, and MyBatis throws if several rows match; the list query
     * above allows several rows.
     */
    MedicalRecordPrintDto getMedicalRecordPrint(@Param("cycleNumber")String cycleNumber, @Param("medicalRecordType")String medicalRecordType);

    Boolean updateMedicalRecordPrint(MedicalRecordPrintDto medicalRecordPrintDto);

    List<String> getMedicalRecordTypes(@Param("cycleNumber")String cycleNumber);
}
