package com.df.sic.api.third.interaction.entity.req.face;

import lombok.Data;

/**
 * @Description: 人脸图片通知参数
 */
@Data
public class FaceImageParam {

    /**
     * 唯一id
     * */
    private String msgid;

    /**
     * 图片的名字
     * */
    private String files_id;
}
