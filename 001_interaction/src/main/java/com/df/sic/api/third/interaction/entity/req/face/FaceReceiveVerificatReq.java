package com.df.sic.api.third.interaction.entity.req.face;

import com.df.sic.api.third.interaction.entity.dto.face.VerificationDTO;
import lombok.Data;

import java.util.List;

/**
 * @Description: 人脸考勤结果通知
 */
@Data
public class FaceReceiveVerificatReq {

    /**
     * 签到签退记录列表
     * */
    private List<VerificationDTO> verificationList;
}
