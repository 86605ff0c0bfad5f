/*
 * Maps one sivf_provide_program row through MyBatis-Plus; uid is a column separate from the
 * primary key id.
 */
package com.df.sic.api.third.interaction.entity.dto.center;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * SIVF提供的检验(检查)项目:大项名称、小项名称、类别(检验/检查)
 */
@Data
@TableName("sivf_provide_program")
public class SivfProvideProgramInfo {

    /**
     * With IdType.INPUT, id must be assigned before insert.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    private String uid;

    private String sivfInspectionName;

    private String sivfSubclassName;

    private String category;
}
