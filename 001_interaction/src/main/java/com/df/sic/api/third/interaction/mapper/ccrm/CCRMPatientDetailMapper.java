/*
 * Declares one MyBatis lookup of a PatientDetailDto by the credential number bound as
 * credentialNumber, returning null when none matches.
 */
package com.df.sic.api.third.interaction.mapper.ccrm;

import com.df.sic.api.third.interaction.entity.dto.patientDetail.PatientDetailDto;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 患者详情mapper层
 *
 */
@Mapper
public interface CCRMPatientDetailMapper {
    PatientDetailDto selectCcrmPatient(@Param("credentialNumber") String credentialNumber);
}
