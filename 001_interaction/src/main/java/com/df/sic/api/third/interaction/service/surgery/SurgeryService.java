/*
 * Declares a lookup that returns surgery records for one given date string.
 */
package com.df.sic.api.third.interaction.service.surgery;

import com.df.sic.api.third.interaction.entity.dto.surgery.SurgeryDTO;

import java.util.List;

public interface SurgeryService {

    List<SurgeryDTO> getSurgeryInfos(String surgeryDate);

}
