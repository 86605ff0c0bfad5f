package com.df.sic.api.third.interaction.entity.dto.face;

import lombok.Data;

/**
 *  胚胎工程图像
 */
@Data
public class EmbryoImageDTO {

    // 女方姓名
    private String femaleName;
    // 女方身份证号
    private String femaleCard;
    // 男方姓名
    private String maleName;
    // 男方身份证号
    private String maleCard;
    // 女方身份证照片地址
    private String femaleCardPositive;
    // 女方身份证照片拍摄时间
    private String femaleCardPositiveTime;
    // 女方身份证照片地址
    private String femaleCardBack;
    // 女方身份证照片拍摄时间
    private String femaleCardBackTime;
    // 女方头像
    private String femaleHeadImage;
    // 女方头像拍摄时间
    private String femaleHeadImageTime;
    // 女方点痣
    private String femaleSpotImage;
    // 女方点痣拍摄时间
    private String femaleSpotImageTime;
    // 女方婚姻角证排照片地址
    private String femaleMarriagePositive;
    // 女方婚姻角证排照片拍摄时间
    private String femaleMarriagePositiveTime;
    // 女方婚姻角证背照片地址
    private String femaleMarriageBack;
    // 女方婚姻角证背 照片拍摄时间
    private String femaleMarriageBackTime;
    // 男方身份证照片地址
    private String maleCardPositive;
    // 男方身份证照片拍摄时间
    private String maleCardPositiveTime;
    // 男方身份证照片地址
    private String maleCardBack;
    // 男方身份证照片拍摄时间
    private String maleCardBackTime;
    // 男方头像
    private String maleHeadImage;
    // 男方头像拍摄时间
    private String maleHeadImageTime;
    // 男方点痣
    private String maleSpotImage;
    // 男方点痣拍摄时间
    private String maleSpotImageTime;
    // 男方婚姻角证排照片地址
    private String maleMarriagePositive;
    // 男方婚姻角证排照片拍摄时间
    private String maleMarriagePositiveTime;
    // 男方婚姻角证背照片地址
    private String maleMarriageBack;
    // 男方婚姻角证背 照片拍摄时间
    private String maleMarriageBackTime;
    // 男女双方婚姻角证合影
    private String groupPhoto;
    // 男女双方婚姻角证 照片拍摄时间
    private String groupPhotoTime;

}
