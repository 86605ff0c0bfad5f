/*
 * Carries a list of FaceScheduleDTO entries as one request body, with accessors, equals and
 * hashCode generated by Lombok @Data.
 */
package com.df.sic.api.third.interaction.entity.req.face;

import com.df.sic.api.third.interaction.entity.dto.face.FaceScheduleDTO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 拜访人脸排班信息
 */
@Data
public class FaceScheduleReq {

    private List<FaceScheduleDTO> faceScheduleList;
}
