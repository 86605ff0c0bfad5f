/*
 * Serializable record of one embryo observation with every value kept as a string; Lombok @Data
 * generates the accessors, and equals, hashCode and toString cover all ten fields.
 */
package com.df.sic.api.third.interaction.entity.dto.embryo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class EmbryoDto implements Serializable {
    private String cycleNum;

    private String source;

    private String embryoSerialNo;

    private String dishNum;

    private String developmentDays;

    private String embryoEvaluation;

    private String embryoResult;

    private String embryoDate;

    private String embryoImage1;

    private String embryoImage2;
}
