/*
 * Serializable patient summary for transfer.
 */
package com.df.sic.api.third.interaction.entity.dto.patient;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 患者基本信息
 */
@Data
public class PatientInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String idCard;

    /**
     * Readings arrive here as a list, while the stored PatientInfo keeps them as one joined
     * string.
     */
    private List<String> bloodPressure;
}
