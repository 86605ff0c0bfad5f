/*
 * Declares batch saving of embryo records, lookup by cycle number and embryo result, and deletion
 * by cycle number.
 */
package com.df.sic.api.third.interaction.service.embryo;

import com.df.sic.api.third.interaction.entity.dto.embryo.EmbryoDto;

import java.util.List;

/**
 * @description: 胚胎
 */
public interface EmbryoService {
    Boolean savaEmbryo(List<EmbryoDto> embryoDtoList);

    List<EmbryoDto> getEmbryo(String cycleNum, String embryoResult);

    Integer deleteEmbryo(String cycleNum);
}
