package com.df.sic.api.third.interaction.entity.dto.periodic;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * @ClassName : RecoveryCycleDto
 */
@Data
@TableName("recovery_cycle_info")
public class RecoveryCycleDto {

    //主键id
    private String id;
    //黄体开始日
    private String lutealStartDay;
    //胚胎剩余
    private String remainingEmbryos;
    //取卵信息
    //uid
    private String uid;
    //取新鲜卵
    private String eggFresh;
    //供卵来源
    private String eggSource;
    //授精方式
    private String inseminationMethod;
    //IVM
    private String ivm;
    //PGT-SR
    private String pgtSr;
    //PGT-M
    private String pgtM;
    //PGT-A
    private String pgtA;
    //取卵日
    private String eggDate;
    //黄体期(取卵)
    private String lutealEggDate;
    //12-14mm
    private String largeThanTwelve;
    //14-16mm
    private String largeThanFourteen;
    //>16mm
    private String largeThanSixteen;
    //胚胎解冻情况
    //解冻胚胎
    private String thawedEmbryos;
    //胚胎解冻日
    private String embryoThawingDate;
    //囊胚解冻日
    private String blastocystThawingDate;
    //胚胎移植
    private String transferredEmbryos;
    //扩囊移植
    private String transferredBlastocysts;
    //胚胎移植日
    private String embryosDate;
    //囊胚移植日
    private String blastocystsDate;
    //患者信息
    //患者id
    private String patientId;
    //配偶id
    private String spouseId;
    //第几周期
    private String cycleNo;
    //女方证件类型
    private String femaleDocumentType;
    //女方证件号
    private String femaleDocumentNumber;
    //女方现居地址
    private String femaleAddress;
    //男方证件类型
    private String maleDocumentType;
    //男方证件号
    private String maleDocumentNumber;
    //男方现居地址
    private String maleAddress;
    //女方身高
    private String femaleHeight;
    //女方体重
    private String femaleWeight;
    //女方bmi
    private String femaleBmi;
    //女方amh
    private String femaleAmh;
    //既往病史
    private String medicalRecord;
    //不孕年限
    private String infertilityYear;
    //不孕月限
    private String infertilityMonth;
    //现病史
    private String historyOfPresentIllness;
    //ART方案
    private String artMethod;
    //准备周期方案
    //指征
    private String treatmentMethod;
    //治疗方案
    private String treatmentPlan;
    //用药方案
    private String medicationPlan;
    //男方精液类型：(取新鲜精子)
    private String spermFresh;
    //精子冻存方式
    private String spermMethod;
    //GN日
    private String gnDate;
    //药名
    private String gnMedicine;
    //剂量
    private String gnDose;
    //日
    private String gnDay;
    //每日总量
    private String gnTotal;
    //DR日
    private String deregulationDate;
    //药名
    private String deregulationMedicine;
    //剂量
    private String deregulationDose;
    //日
    private String deregulationDay;
    //每日总量
    private String deregulationTotal;
    //hCG日
    private String triggerDate;
    //时间
    private String triggerTime;
    //时数
    private String triggerHours;
    //药名
    private String triggerMedicine;
    //剂量
    private String triggerDose;
    //GN日
    private String gnFsh;
    /**
     * These three, with gnFsh above, are the GN day lab values. All are held as text, so the type
     * does not separate a number, a unit and a blank entry. Parse them before doing any
     * arithmetic.
     */
    private String gnE2;
    private String gnPrl;
    private String gnP;
    //hCG日
    private String triggerFsh;
    /**
     * The hCG day set mirrors the GN day set but carries LH and no PRL. Code copying one group
     * into the other therefore cannot map field for field.
     */
    private String triggerE2;
    private String triggerP;
    private String triggerLh;
    //周期开始日
    private String cycleStartDate;
    //人工授精日
    private String iuiDate;
    //再次人工授精
    private String againIuiDate;
    //周期结束日
    private String cycleEndDate;
    //周期结局
    private String cycleResult;
    //取消日期
    private String cancelDate;
    //取消原因
    private String cancelReason;
    //医嘱
    private String advice;
    //医师
    private String doctor;
    //随诊结局
    private String followUpEnding;
    //诊疗摘要
    private String medicalSummary;
    //备注
    private String note;
    //女方名字
    private String femaleName;
    //女方生日
    private String femaleBirthday;
    //女方年龄
    private Integer femaleAge;
    //女方民族
    private String femaleNation;
    //女方电话
    private String femalePhone;
    //男方名字
    private String maleName;
    //男方生日
    private String maleBirthday;
    //男方年龄
    private Integer maleAge;
    //男方民族
    private String maleNation;
    //男方电话
    private String malePhone;
    //家庭电话
    private String homePhone;
    //周期顺序
    private Integer cycleOrder;
    //不孕类型
    private String infertilityType;
    //女方因素
    private String femaleFactors;
    //男方因素
    private String maleFactors;
    //女方检查阳性体征
    private String femalePositiveSign;
    //男方检查阳性体征
    private String malePositiveSign;
    //附加类别
    private String category;
    private String place;
    //精子来源
    private String spermSource;
    //LMP
    private String lmp;
    //修改时间
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTime;
    //创建时间
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    //标签
    private String tag;
    /**
     * This is kept apart from medicalRecord. Setting one leaves the other unchanged, so a reader
     * that needs both must read both.
     */
    private String fetMedicalRecord;
    //组内周期序号
    private String groupOrder;

}
