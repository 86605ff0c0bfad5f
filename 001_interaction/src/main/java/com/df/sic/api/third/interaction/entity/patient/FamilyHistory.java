/*
 * Wraps a list of Family entries as one serializable object with Lombok-generated accessors.
 */
package com.df.sic.api.third.interaction.entity.patient;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FamilyHistory implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Family> families;

}
