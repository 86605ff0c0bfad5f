/*
 * Groups a patient's allergy answers as serializable strings: drug allergens, other allergens and
 * a free-text supplement.
 */
package com.df.sic.api.third.interaction.entity.dto.patient;

import lombok.Data;

import java.io.Serializable;

@Data
public class AllergyHistoryDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String drugAllergen;
    private String otherAllergens;
    private String supplement;
}
