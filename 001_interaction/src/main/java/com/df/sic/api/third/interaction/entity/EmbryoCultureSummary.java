/*
 * Maps one row of the embryo_culture_summary table through MyBatis-Plus and doubles as the JSON
 * shape exchanged through Jackson. Every data field is a String, and the id and the two timestamps
 * are hidden from JSON.
 */
package com.df.sic.api.third.interaction.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@TableName("embryo_culture_summary")
public class EmbryoCultureSummary {
    @JsonIgnore
    @TableId(type = IdType.AUTO)
    private String id;

    @NotBlank(message = "周期号不得为空!")
    private String cycleNo;

    /**
     * Dates and the fields below are plain strings with no format or range checks, so any text is
     * stored as given and parsing is left to consumers.
     */
    private String inseminationDate;

    private String eggFresh;

    private String mode;

    private String inseminationMethod;

    private String egg;

    private String mi;

    private String mii;

    private String gv;

    private String fertilization;

    private String pb2;

    private String pn0;

    private String pn1;

    private String pn2;

    private String pn3;

    private String more3Pn;

    private String vacuole;

    private String cleavage;

    private String pn0Cleavage;

    private String pn1Cleavage;

    private String pn2Cleavage;

    private String pn3Cleavage;

    private String more3PnCleavage;

    private String unknownCleavage;

    private String earlyCleavage;

    private String lateCleavage;

    private String degenerationNum;

    private String d2FourCell;

    private String d3EightCell;

    private String d3More8Cell;

    private String cell4Eight;

    private String cell6Ten;

    private String cell7Eight;

    private String cultivateBlastaea;

    private String formBlastaea;

    private String d5FormBlastaea;

    private String d6FormBlastaea;

    private String d7FormBlastaea;

    private String highScoreBlastaea;

    private String d5HighscoBlastaea;

    private String d6HighscoBlastaea;

    private String d7HighscoBlastaea;

    private String excellentEmbryo;

    private String excellentBlastaea;

    private String d2ExcellentEmbryo;

    private String d3ExcellentEmbryo;

    private String transplantable;

    private String biopsy;

    private String transplant;

    private String transplantEmbryo;

    private String transplantEarlyEmbryo;

    private String transplantBlastaea;

    private String transplantD5Blastaea;

    private String transplantD6Blastaea;

    private String transplantMore3pnBlastaea;

    private String transplant7EightCell;

    private String transplant6TenCell;

    private String freeze;

    private String freezeEmbryo;

    private String freezeBlastaea;

    private String freezeD5Blastaea;

    private String freezeD6Blastaea;

    private String freezeD7Blastaea;

    private String thaw;

    private String thawExist;

    private String thawRevive;

    private String thawSurvive;

    private String thawCompleteSurvive;

    private String thawMultiplication;

    private String thawDuration;

    /**
     * Ignored by Jackson, so JSON input cannot fill this timestamp.
     */
    @JsonIgnore
    private LocalDateTime createTime;

    /**
     * Like createTime, kept out of JSON in both directions.
     */
    @JsonIgnore
    private LocalDateTime updateTime;
}
