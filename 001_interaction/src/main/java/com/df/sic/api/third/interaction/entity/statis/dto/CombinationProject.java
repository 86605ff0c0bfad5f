/*
 * One row of the merged project table, as plain strings; relationTalbe is spelled that way, so
 * JSON binding uses that name.
 */
package com.df.sic.api.third.interaction.entity.statis.dto;

import lombok.Data;

/**
 * 项目融合表的一行
 */
@Data
public class CombinationProject {

    private String code;

    private String function;

    private String table;

    private String fieldName;

    private String info;

    private String systemName;

    private String relationTalbe;

    private String condition;
}
