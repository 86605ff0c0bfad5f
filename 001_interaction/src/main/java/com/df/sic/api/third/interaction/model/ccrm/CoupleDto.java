/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these three fields.
 */
package com.df.sic.api.third.interaction.model.ccrm;

import lombok.Data;

/**
 * sic夫妇信息
 */
@Data
public class CoupleDto {
    private String femaleName;

    private String maleName;

    private String casNum;
}
