/*
 * Declares how a patient-detail record is saved and how it is looked up by credential number.
 */
package com.df.sic.api.third.interaction.service.patientDetail;

import com.df.sic.api.third.interaction.entity.dto.patientDetail.PatientDetailDto;

public interface PatientDetailService {
    Boolean savaPatientDetail(PatientDetailDto patientDetailDto);

    PatientDetailDto getPatientDetail(String credentialNumber);
}
