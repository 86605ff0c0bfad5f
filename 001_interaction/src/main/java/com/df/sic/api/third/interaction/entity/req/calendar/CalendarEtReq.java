/*
 * Holds one row of the calendar_et table as a MyBatis-Plus entity that extends CycleInfoDto;
 * Lombok's @Data generates its getters, setters, equals, hashCode and toString, and Jackson
 * annotations decide which fields are left out of JSON.
 */
package com.df.sic.api.third.interaction.entity.req.calendar;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.time.LocalDateTime;

@Data
@TableName("calendar_et")
public class CalendarEtReq extends CycleInfoDto {

    /**
     * Dates, times, doses and counts are all kept as strings, so this class checks no format or
     * range.
     */
    private String id;

    private String cycId;

    private String etDate;

    private String etTime;

    private String cycleNumber;

    private String femalePositiveSign;

    private String malePositiveSign;

    private String place;

    private String subset;

    private String innerMembrane;

    private String operationRemark;

    private String transferredEmbryos;

    private String transferredEmbryosType;

    private String afterThawingEmbryos;

    private String embryosDate;

    private String blastocystsDate;

    private String triggerDate;

    private String triggerTime;

    private String triggerHours;

    private String triggerFsh;

    private String triggerE2;

    private String triggerP;

    private String triggerLh;

    private String triggerMedicine;

    private String triggerDose;

    private String diagnosticDoctor;

    private String solutionDoctor;

    private String triggerDoctor;

    private String surgicalDoctor;

    private String proposedPlan;

    private String singleOrDualLumenNeedle;

    private String transplantationPlan;

    private String nourishinCapsulePlan;

    private String nightNeedleTime;

    private String frezenPlan;

    private String sequenceNumber;

    private String operatingGroup;

    private String admissionNumber;

    private String dataSource;

    private String etType;

    /**
     * Hidden from JSON and, through select = false, left out of MyBatis-Plus's default SELECT
     * columns, so a queried entity leaves it null unless it is selected explicitly.
     */
    @JsonIgnore
    @TableField(select = false)
    private LocalDateTime createTime;

    /**
     * Handled the same way as createTime.
     */
    @JsonIgnore
    @TableField(select = false)
    private LocalDateTime updateTime;

    private Integer filesId;

    /**
     * Left out of JSON only; unlike the timestamps it is still read from the database.
     */
    @JsonIgnore
    private String pushStatus;

    /**
     * group is an SQL keyword, so the column name is backquoted to keep generated statements
     * valid.
     */
    @TableField("`group`")
    private String group;
}
