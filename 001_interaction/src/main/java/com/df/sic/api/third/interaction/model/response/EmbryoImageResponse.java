package com.df.sic.api.third.interaction.model.response;

import com.df.sic.api.third.interaction.entity.dto.face.EmbryoImageDTO;

/**
 * 胚胎图像(患者照片)查询结果
 */
public class EmbryoImageResponse extends Respone<EmbryoImageDTO> {
}
