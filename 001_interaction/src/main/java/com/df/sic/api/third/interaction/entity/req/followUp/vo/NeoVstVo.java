/*
 * Adds a string field vstDat to NeoInfVo; @Data generates its accessors.
 */
package com.df.sic.api.third.interaction.entity.req.followUp.vo;

import lombok.Data;

/**
* @className NeoVstVo.java
* @description 随访-新生儿随访-随访信息
*/
@Data
public class NeoVstVo extends NeoInfVo {

    private String vstDat;

}
