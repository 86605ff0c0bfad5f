/*
 * Serializable tube record with Lombok no-arg and all-args constructors; the all-args constructor
 * takes type, tubeCode, tubeNum and frozenNum in declaration order.
 */
package com.df.sic.api.third.interaction.entity.req.frozen;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 冷冻管:类型、冷冻编号、管状态(2为已解冻)、管内标本数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FrozenTubeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private String tubeCode;

    private Integer tubeNum;

    private Integer frozenNum;
}
