/*
 * Holds one marriage record mapped to the marriage_info table, pairing each partner's name,
 * document type and number, education and occupation with a medical record number.
 */
package com.df.sic.api.third.interaction.entity.dto.marriage;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

import lombok.Data;

import org.springframework.data.annotation.Id;

@Data
@TableName("marriage_info")
public class MarriageInfo {

    @Id
    private String spouseId;

    private String femaleName;

    private String femaleDocumentsType;

    /**
     * Null, empty or whitespace-only values fail Bean Validation when the object is validated.
     */
    @NotBlank(message = "女方证件号不能为空")
    private String femaleDocumentsNumber;

    private String maleName;

    private String maleDocumentsType;

    @NotBlank(message = "男方证件号不能为空")
    private String maleDocumentsNumber;

    private String medicalRecordNum;

    private String maleEducation;

    private String femaleEducation;

    private String maleOccupation;

    private String femaleOccupation;

    /**
     * Jackson skips this field in both serialization and deserialization.
     */
    @JsonIgnore
    private LocalDateTime createTime;


}
