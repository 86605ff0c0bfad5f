/*
 * Holds one clinical-pregnancy record keyed by registration code, with accessors from Lombok
 * @Data; only the transferred-embryo count is not a String.
 */
package com.df.sic.api.third.interaction.entity.req.followUp.vo;

import lombok.Data;

@Data
public class CliPrgVo {

    /**
     * 登记编码
     */
    private String regCod;

    private String cliPrg;

    private String prgType;

    private String fusDat;

    /**
     * 移植日期
     */
    private String ospDat;

    /**
     * 移植胚胎数量
     */
    private Integer ospNum;

    private String ospPos;

    private String ospTre;
}
