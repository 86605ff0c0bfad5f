package com.df.sic.api.third.interaction.entity.req.followUp;

import lombok.Data;

import java.util.List;

/**
 * @Description 随访
 */

@Data
public class FollowUpFeedBackReq {
    //主键ID
    private Long id;
    //就诊号
    private String medicalNo;
    //标题
    private String title;
    //检查报告ID
    private String inspectionReportId;
    //检查报告上传时间
    private String uploadDate;
    //检查报告上传状态
    private String uploadStatus;
    //下腹胀痛
    private String bloating;
    //阴道出血
    private String blood;
    //检查报告-检查结果值
    private String viewResult;
    //检查报告完成时间
    private String viewEnd;
    //门诊信息ID
    private Long clinicIndexId;
    //周期号
    private String cycleNo;
    //删除标记
    private String delFlag;
    //来源
    private String source;
    //检查报告-HCG值
    private String hcgValue;
    //检查报告-HCG值单位
    private String hcgValueUnit;
    //检查报告-B超-检查所见
    private String bcgFindings;
    //检查报告-B超-/检查结果
    private String bcgResult;
    //检查报告-B超-检查地点
    private String bcgLocation;
    //妊娠囊数
    private String pregnancySacCount;
    //活胎数
    private String liveFetusCount;
    //胚胎状态
    private String embryoStatus;
    //胎心数
    private String fetalHeartCount;
    //心管搏动
    private String cardiacActivityStatus;
    //孕囊大小
    private String pregnancySacSize;
    //检查报告-阶段
    private String stage;
    //检查报告-阶段时间
    private String stageDate;
    //妊娠结局上传状态
    private String remark;
    //孕酮值
    private String progesterone;
    //孕酮值单位
    private String progesteroneUnit;
    //雌二醇值
    private String estradiol;
    //雌二醇值单位
    private String estradiolUnit;
    //检查报告-生化妊娠
    private String pregnancyStatus;
    //检查报告-生化妊娠结束时间
    private String pregnancyStatusEnd;
    //检查报告-阶段：生化妊娠结束时间
    private String pregnancyStatusEnd2;
    //报告完成时间
    private String reportEnd;
    //检查报告-剖分 几天
    private String day;
    // 检查报告-是否临床妊娠
    private String checkBox;
    // 检查报告PDF地址
    private String inspectionReportPdfUrl;
    // 检查报告图片地址
    private String inspectionReportImageUrl;
    /**
     * 流产相关
     */
    //流产时间
    private String miscarriageDate;
    //孕周
    private String gestationalWeek;
    //孕周天数
    private String gestationalDay;
    //流产类型
    private String miscarriageType;
    //流产方式
    private String miscarriageMethod;
    //流产原因 多选
    private String miscarriageReason;
    //流产后并发症   无；异位妊娠；大出血，需要输血；子宫破裂，重度粘连；盆腔积液；感染，盆腔炎；多胎流产后残留减胎
    private String complications;
    /**
     * 分娩相关
     */
    //分娩时间
    private String deliveryDate;
    //分娩类型
    private String deliveryType;
    //分娩方式
    private String deliveryMethod;
    //分娩医院
    private String deliveryHospital;
    //多胎妊娠并发症
    private String multiplePregnancyComplications;
    //多胎新生儿并发症
    private String multipleNeonatalComplications;
    /**
     * 孕期相关
     */
    //胎儿数目
    private String fetusCount;
    //腹痛
    private String bellyache;
    //单绒毛膜双羊膜囊双胎：应注意排查什么疾病？   无；双胎反向输血综合征；双胎结构异常；双胎贫血多血；双胎生长不良；双胎其他合并症
    private String monozygoticTwins;
    //囊胚大小
    private String germSize;
    //盆腔积液
    private String pelvicEffusion;
    //  B型超声诊断
    private String diagnosis;
    /**
     * 先兆流产
     */
    //先兆流产确诊时间
    private String pregnancyType;
    /**
     * 异位妊娠
     */
    private String pregnancyDate;
    //妊娠囊数
    private String gestationalSacCount;
    //胎心数
    private String pregnancyFetalHeartCount;
    //是否单绒毛膜双羊膜囊双胎 ---》异位妊娠
    private String pregnancyMonozygoticTwins;
    //B型超声诊断
    private String pregnancyDiagnosis;
    //异位妊娠确诊时间
    private String ectopicConfirmedDate;
    //胚胎数
    private String ectopicEmbryoCount;
    //妊娠部位
    private String ectopicPregnancyLocation;
    //异位妊娠随访-治疗方式
    private String ectopicTreatmentMethod;
    //推送次数
    private Integer pushCount;
    /**
     * 新生儿集合
     */
    private List<NeonatalInfo> neonatalInfos;
}
