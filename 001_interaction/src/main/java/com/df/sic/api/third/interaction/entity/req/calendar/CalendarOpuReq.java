/*
 * Carries one egg-retrieval calendar record, both as a request body and as a MyBatis-Plus row of
 * table calendar_opu, with Lombok @Data generating accessors, equals, hashCode and toString, and
 * with cycle details inherited from CycleInfoDto. Every clinical value, including dates, times,
 * counts and doses, is held as a String, so the class itself checks no format or range. The only
 * constraint is @NotBlank on opuDate, which Bean Validation enforces only where the caller
 * validates the object. Fields prefixed gn, trigger and deregulation hold the separate medication
 * stages, which reuse the same date, medicine, dose, day and total pattern. createTime and
 * updateTime are left out of JSON and are not loaded by MyBatis-Plus selects, so after a query
 * they stay null. pushStatus is hidden from JSON but is still read and written through the table.
 */
package com.df.sic.api.third.interaction.entity.req.calendar;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.df.sic.api.third.interaction.entity.dto.periodic.CycleInfoDto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

/**
 * @Description 日历
 */
@Data
@TableName("calendar_opu")
public class CalendarOpuReq extends CycleInfoDto {
    /**
     * 主键ID
     */
    private String id;

    /**
     * 周期ID
     */
    private String cycId;

    /**
     * 周期号
     */
    private String cycleNumber;

    /**
     * 取卵日
     */
    @NotBlank(message = "取卵日不得为空!")
    private String opuDate;

    /**
     * 取卵时间
     */
    private String opuTime;

    /**
     * 胚胎培养液名称
     */
    private String subset;

    /**
     * 取卵地点
     */
    private String place;

    /**
     * 麻醉方式
     */
    private String anesthetize;

    /**
     * 内膜厚度
     */
    private String innerMembrane;

    /**
     * 优势卵泡
     */
    private String dominantFollicle;

    /**
     * 直径≥16mm个数
     */
    private String largeThanSixteen;

    /**
     * 直径≥14mm个数
     */
    private String largeThanFourteen;

    /**
     * 直径≥12mm个数
     */
    private String largeThanTwelve;

    /**
     * 精子类型
     */
    private String spermType;

    /**
     * HCG药物
     */
    private String hcgMedical;

    /**
     * 特殊情况记录
     */
    private String specialNote;

    /**
     * 日期
     */
    private String gnDate;

    /**
     * 药物
     */
    private String gnMedicine;

    /**
     * 剂量
     */
    private String gnDose;

    /**
     * 天数
     */
    private String gnDay;

    /**
     * 总量
     */
    private String gnTotal;

    /**
     * FSH
     */
    private String gnFsh;

    /**
     * E2
     */
    private String gnE2;

    /**
     * PRL
     */
    private String gnPrl;

    /**
     * P
     */
    private String gnP;

    /**
     * 日期
     */
    private String triggerDate;

    /**
     * 时间
     */
    private String triggerTime;

    /**
     * 小时
     */
    private String triggerHours;

    /**
     * FSH
     */
    private String triggerFsh;

    /**
     * E2
     */
    private String triggerE2;

    /**
     * P
     */
    private String triggerP;

    /**
     * LH
     */
    private String triggerLh;

    /**
     * 药物
     */
    private String triggerMedicine;

    /**
     * 剂量
     */
    private String triggerDose;

    /**
     * 日期
     */
    private String deregulationDate;

    /**
     * 药物
     */
    private String deregulationMedicine;

    /**
     * 剂量
     */
    private String deregulationDose;

    /**
     * 天数
     */
    private String deregulationDay;

    /**
     * 总量
     */
    private String deregulationTotal;

    /**
     * 阳性体征（♀）
     */
    private String femalePositiveSign;

    /**
     * 阳性体征（♂）
     */
    private String malePositiveSign;

    /**
     * 授精方法(IVF、ICSI)
     */
    private String inseminationMethod;

    /**
     * 诊断人员
     */
    private String diagnosticDoctor;

    /**
     * 方案确定人员
     */
    private String solutionDoctor;

    /**
     * 主管医生
     */
    private String triggerDoctor;

    /**
     * 手术医生
     */
    private String surgicalDoctor;

    /**
     * 取卵个数
     */
    private String retrieveOocyteNum;

    /**
     * 穿刺卵泡
     */
    private String puncturedFollicleNum;

    /**
     * 手术组别
     */
    private String eggRetrievalSurgeryGroup;

    /**
     * 取卵医生
     */
    private String eggRetrievalDoctor;

    /**
     * 黄体期取卵日期
     */
    private String lutealEggDate;

    /**
     * 夜间备针时间
     */
    private String nightNeedleTime;

    /**
     * 胚胎移植拟行
     */
    private String proposedPlan;

    /**
     * 移植针种类(单腔  双腔)
     */
    private String singleOrDualLumenNeedle;

    /**
     * 移植计划
     */
    private String transplantationPlan;

    /**
     * 滋养层
     */
    private String nourishinCapsulePlan;

    /**
     * 冻存胚胎计划
     */
    private String frezenPlan;

    /**
     * 序号
     */
    private String sequenceNumber;

    /**
     * 分组
     */
    private String operatingGroup;

    /**
     * 备注
     */
    private String operationRemark;
    /**
     * 住院号
     */
    private String admissionNumber;
    /**
     * 数据来源
     */
    private String dataSource;
    /**
     * 创建时间
     */
    @JsonIgnore
    @TableField(select = false)
    private LocalDateTime createTime;
    /**
     * 更新时间
     */
    @JsonIgnore
    @TableField(select = false)
    private LocalDateTime updateTime;
    /**
     * 推送状态
     */
    @JsonIgnore
    private String pushStatus;
    /**
     * 文件关联
     */
    private Integer filesId;

    /**
     * GROUP is a reserved SQL keyword, so the column name is wrapped in backticks, which is
     * MySQL-style identifier quoting. MyBatis-Plus then emits `group` rather than a bare group in
     * the statements it builds for this field. Removing the annotation or the backticks would make
     * inserts, updates and selects that touch this column fail to parse, because the bare word
     * would be read as the start of a GROUP BY clause. The Java field keeps the plain name group,
     * so JSON still uses that key.
     */
    @TableField("`group`")
    private String group;

}
