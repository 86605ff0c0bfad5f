/*
 * Carries two timestamps as unparsed strings, so any format is accepted as given.
 */
package com.df.sic.api.third.interaction.entity.dto.face;

import java.io.Serializable;

import lombok.Data;

/**
 * 人脸验证日程
 */
@Data
public class FaceScheduleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String scheduleTime;

    private String crtTime;
}
