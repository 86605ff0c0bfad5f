/*
 * Contract for getting one medical record by outpatient number and cycle number.
 */
package com.df.sic.api.third.interaction.service.medical;

import com.df.sic.api.third.interaction.entity.dto.MedicalRecordDto;

/**
 * 病历记录业务处理Service
 *
 * @description: 病历记录业务处理Service
 */
public interface MedicalRecordService {

    public MedicalRecordDto getMedicalRecord(String outPatientNo, String cycleNo);
}
