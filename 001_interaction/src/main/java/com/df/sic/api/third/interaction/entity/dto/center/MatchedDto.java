/*
 * Lombok-generated bean that links an inspection name and subclass name for one uid to its matched
 * items.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

import lombok.Data;

import java.util.List;

@Data
public class MatchedDto {

    private String sivfInspectionName;
    private String sivfSubclassName;
    private String uid;
    private List<SivfMatchLisItemInfo> infos;

}
