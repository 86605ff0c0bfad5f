package com.df.sic.api.third.interaction.service.face;

import com.df.sic.api.third.interaction.entity.dto.face.FaceScheduleDTO;
import com.df.sic.api.third.interaction.entity.dto.face.VerificationDTO;
import com.df.sic.api.third.interaction.model.response.EmbryoImageResponse;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Patient verification and face comparison records, plus lookups of patient images from an
 * external HTTP service.
 */
public interface FaceService {
    /**
     * 批量存储
     * @param verificationDTOS  患者验证信息
     */
    Integer addParientVerificat(List<VerificationDTO> verificationDTOS);

    /**
     * 查询患者验证信息
     * @param verificateTime
     * @param idCard
     */
    List<VerificationDTO> getVerificat(String verificateTime, String idCard);

    /**
     * 获取未推送的患者相关验证信息
     */
    List<VerificationDTO> getNotPushVerificate();

    /**
     * 推送成功操作
     * @param ids
     */
    @Transactional
    void updatedToPushed(List<Integer> ids);


    /**
     * 批量存储人脸比对信息
     * @param faceScheduleDTOS 人脸比对数据
     */
    Integer addFaceSchedule(List<FaceScheduleDTO> faceScheduleDTOS);

    /**
     * 查询人脸比对信息
     * @param scheduleTime
     */
    List<FaceScheduleDTO> getFaceSchedule(String scheduleTime);

    /**
     * 通过女方和男方身份证获取对应的图片信息
     * @param femaleCard 女方身份证
     * @param maleCard 男方身份证
     */
    EmbryoImageResponse getEmbryoImage(String femaleCard, String maleCard);

    /**
     * 查询患者图片
     * @param filesId
     */
    EmbryoImageResponse getEmbryoImage(String filesId);
}
