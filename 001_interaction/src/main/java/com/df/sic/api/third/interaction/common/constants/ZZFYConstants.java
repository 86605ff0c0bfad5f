package com.df.sic.api.third.interaction.common.constants;

/**
 * 拍照录像服务需要的常量
 */
public interface ZZFYConstants {
    /**
     * 取卵相关的msgId
     */
    public static final String OPU_MSG_ID="ZZ001";

    /**
     * 胚胎移植相关的
     */
    public static final String ET_MSG_ID="ZZ002";

    /**
     * 人工受精
     */
    public static final String IUI_MSG_ID="ZZ003";

    /**
     * 上传影像资料接口
     */
    public static final String IMAGE_MSG_ID="ZZ004";

    /**
     * 取卵
     */
    public static final String OPU_OPERATION_TYPE="取卵";

    /**
     * 移植
     */
    public static final String ET_OPERATION_TYPE="移植";

    /**
     * FET移植
     */
    public static final String FET_OPERATION_TYPE="FET移植";

    /**
     * FET解冻
     */
    public static final String FET_THAW_TYPE="FET解冻";

    /**
     * 人授
     */
    public static final String IUI_OPERATION_TYPE="人授";


    /**
     * 男方现场照
     */
    public static final String SITE_PHOTO_MALE="男方现场照";

    /**
     * 女方现场照
     */
    public static final String SITE_PHOTO_FEMALE="女方现场照";

    /**
     * 男方身份证照
     */
    public static final String ID_CARD_PHOTO_MALE="男方身份证照";

    /**
     * 女方身份证照
     */
    public static final String ID_CARD_PHOTO_FEMALE="女方身份证照";


}
