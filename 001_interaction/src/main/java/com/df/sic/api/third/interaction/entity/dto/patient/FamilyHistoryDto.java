/*
 * Wraps a list of FamilyDto entries, and both classes implement Serializable.
 */
package com.df.sic.api.third.interaction.entity.dto.patient;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FamilyHistoryDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<FamilyDto> families;
}
