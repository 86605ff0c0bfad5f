/*
 * Has the same four fields as MatchedDto but is Serializable; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MatchedLisListVo implements Serializable {

    private String sivfInspectionName;
    private String sivfSubclassName;
    private String uid;
    private List<SivfMatchLisItemInfo> infos;


}
