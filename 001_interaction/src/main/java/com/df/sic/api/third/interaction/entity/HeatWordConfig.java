/*
 * Maps rows of table heat_word_config, with Lombok @Data supplying the accessors. id is assigned
 * by database auto-increment, and dataFlg is the MyBatis-Plus logical-delete marker. sql,
 * sqlResultType and executeClass are left out of Jackson JSON output.
 */
package com.df.sic.api.third.interaction.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDateTime;

import lombok.Data;

@Data
@TableName("heat_word_config")
public class HeatWordConfig {

    @TableId(type = IdType.AUTO)
    private Integer id;
    private String systemName;
    private String feature;
    /**
     * The column name is written backtick-quoted in the generated statements.
     */
    @TableField("`sql`")
    @JsonIgnore
    private String sql;
    @JsonIgnore
    private String sqlResultType;
    private Integer sqlIndex;
    private Integer ttl;
    @JsonIgnore
    private String executeClass;
    @TableLogic
    private String dataFlg;
    private String hwType;
    private String moduleName;
    private String subName;
    private String tableName;
    private String columnName;
    private Integer calculatePeriod;
    private LocalDateTime lastCalculateTime;


}
