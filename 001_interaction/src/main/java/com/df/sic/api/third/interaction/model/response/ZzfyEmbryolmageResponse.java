/*
 * Describes one embryo image by file id, storage path and photoType code, with Lombok accessors.
 */
package com.df.sic.api.third.interaction.model.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ZzfyEmbryolmageResponse {
    private  String filesId ; //图片ID
    private String path ;//图片地址
    /**
     * Kept as a string, so codes outside 0 to 3 are not rejected here.
     */
    private String photoType ;//照片类型 String 0：正面一（胚胎图像）;1：正面二（基础数据采集正面二）;2：正面三（基础数据采集正面三）;3：水印图（正面一 基础数据采集正面二）（非必传）
}
