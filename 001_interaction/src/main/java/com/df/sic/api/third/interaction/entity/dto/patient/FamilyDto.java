/*
 * One family member, with that member's disease names and a supplement; FamilyHistoryDto holds
 * these in a list.
 */
package com.df.sic.api.third.interaction.entity.dto.patient;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FamilyDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String member;
    private List<String> diseases;
    private String supplement;
}
