/*
 * Both label and value are plain strings, with no relation enforced between them.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

import lombok.Data;

/**
 * 下拉选项:显示名与取值
 */
@Data
public class ScreeningDto {

    private String label;

    private String value;
}
