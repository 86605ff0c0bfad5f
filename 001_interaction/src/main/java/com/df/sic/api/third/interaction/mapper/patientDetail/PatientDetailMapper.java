/*
 * MyBatis statements that insert, update and look up patient records held as PatientDetailDto.
 */
package com.df.sic.api.third.interaction.mapper.patientDetail;

import com.df.sic.api.third.interaction.entity.dto.patientDetail.PatientDetailDto;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 患者档案
 *
 */
@Repository
public interface PatientDetailMapper {
    /**
     * MyBatis turns the affected-row count into this Boolean, which is true when more than zero
     * rows changed.
     */
    Boolean insertPatientDetail(PatientDetailDto patientDetailDto);


    Boolean updatePatientDetail(PatientDetailDto patientDetailDto);

    public PatientDetailDto selectPatientDetail(@Param("credentialNumber") String credentialNumber);

}
