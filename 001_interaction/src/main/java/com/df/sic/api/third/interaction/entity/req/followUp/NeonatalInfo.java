package com.df.sic.api.third.interaction.entity.req.followUp;

import lombok.Data;

/**
 * 随访反馈中的新生儿信息
 */
@Data
public class NeonatalInfo {
    //周期号
    private String cycleNo;
    //上传时间(随访日期)
    private String uploadDate;
    //生存状态
    private String survivalStatus;
    //性别
    private String sex;
    //APGAR评分
    private String apgarScore;
    //出生体重
    private String birthWeight;
    //出生身长
    private String birthHeight;
    //头围
    private String headCircumference;
    //异常类型
    private String abnormalType;
    //其他信息
    private String otherRemark;
}
