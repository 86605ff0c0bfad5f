package com.df.sic.api.third.interaction.mapper.face;

import com.df.sic.api.third.interaction.entity.dto.face.FaceScheduleDTO;
import com.df.sic.api.third.interaction.entity.dto.face.VerificationDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Integer results are affected row counts, and batches are bound as datas. Times and dates are
 * passed as strings, so their format has to match what the mapped statements compare them with.
 * updatePushStatus returns nothing, so callers cannot tell how many rows changed.
 */
@Mapper
public interface FaceMapper {
    /**
     * 保存面核数据
     *
     * @param list 面核数据
     * @return Integer
     */
    Integer savaPatientVerificat(@Param("datas") List<VerificationDTO> list);

    /**
     * 根据时效时间和证件号获取面核信息
     *
     * @param verificateTime 面核时效时间
     * @param idCard 证件号
     * @return List<VerificationDTO>
     */
    List<VerificationDTO> getVerificate(@Param("verificateTime") String verificateTime, @Param("idCard") String idCard);

    /**
     * 获取所有未推送的面核信息
     *
     * @return List<VerificationDTO>
     */
    List<VerificationDTO> getNotPushVerificate();

    /**
     * 保存面核排程数据
     *
     * @param faceList 面核排程数据
     * @return Integer
     */
    Integer saveFaceSchedule(@Param("datas") List<FaceScheduleDTO> faceList);

    /**
     * 获取面核排程信息
     *
     * @param scheduleTime 排程时间
     * @return List<FaceScheduleDTO>
     */
    List<FaceScheduleDTO> getFaceSchedule(@Param("scheduleTime") String scheduleTime);

    /**
     * 删除中心保存的面核患者信息
     *
     * @param crtTime 创建时间
     * @return Integer
     */
    Integer deletePatientVerificat(@Param("crtTime") String crtTime);

    /**
     * 根据创建时间删除面核排程数据
     *
     * @param crtTime 创建时间
     * @return Integer
     */
    Integer delateFaceSchedule(@Param("crtTime") String crtTime);

    /**
     * 更新推送状态
     *
     * @param requestIds 请求id
     * @param status     推送状态
     */
    void updatePushStatus(@Param("ids") List<Integer> requestIds, @Param("status") String status);
}
