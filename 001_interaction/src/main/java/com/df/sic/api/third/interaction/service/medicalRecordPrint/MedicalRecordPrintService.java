/*
 * Contract for saving one medical record print entry and listing entries by cycle number and
 * record type.
 */
package com.df.sic.api.third.interaction.service.medicalRecordPrint;

import com.df.sic.api.third.interaction.entity.dto.medicalRecordPrint.MedicalRecordPrintDto;

import java.util.List;

public interface MedicalRecordPrintService {
    public Boolean savaMedicalRecordPrint(MedicalRecordPrintDto medicalRecordPrintDto);

    public List<MedicalRecordPrintDto> getMedicalRecordPrint(String cycleNo,String medicalRecordType);

}
