/*
 * Holds one record of a user's menstrual and menopause history, which MyBatis-Plus maps to the
 * menstruation table. Yes/no answers are Integer 1/0, and several coded answers are strings, so
 * callers must use the codes given in each field comment. With IdType.INPUT, MyBatis-Plus does not
 * generate the id, so the caller must set it before inserting.
 */
package com.df.sic.api.third.interaction.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@TableName("menstruation")
public class Menstruation implements Serializable {

    /**
     * A fixed version stops Java serialization from deriving one from the class shape, so older
     * serialized copies still load after a field is added, leaving the new field null.
     */
    private static final long serialVersionUID = 1L;


    /**
     * id
     */
    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 初潮年龄
     */
    private Double menarcheAge;

    /**
     * 月经周期方式（暂定）
     */
    private String menstrualCycle;

    /**
     * 月经天数（暂定）
     */
    private String menstruation;

    /**
     * 月经量(暂定) (1-很少:结果打红‘非正常’；2-中等；3-偏多:结果打红‘正常’)
     */
    private String menstruationFlow;

    /**
     * 痛经(0-不痛经；1-间断痛经；2-每次行经均痛)
     */
    private String dysmenorrhea;

    /**
     * 有无性交痛(暂定)：1-有;0-无
     */
    private Integer sexualIntercoursePain;

    /**
     * 末次月经日期(暂定)
     */
    private String lastMenstruationDate;

    /**
     * 月经期间有无血块(暂定)：1-有；0-无
     */
    private Integer bloodClot;

    /**
     * 12岁及以后开始正常月经，或12个月以上不规则月经：1-是；0-否
     */
    private Integer startIrregular;

    /**
     * 是否进行药物治疗(1-是；0-否)
     */
    private Integer treatment;

    /**
     * 起始年龄
     */
    private Integer startTreatment;

    /**
     * 持续年数
     */
    private Integer treatmentDuration;

    /**
     * 治疗方式（暂定）
     */
    private String treatmentMethod;

    /**
     * 渐渐恢复正常（只对调查时无月经且不到绝经期者）1-是；0-否；对号的提示：治疗好转时，不用询问以下绝经情况，直接跳到停经后阴道流血阴道排液。若为停经，则询问以下绝经情况：
     */
    private Integer graduallyNormal;

    /**
     * 转为正常
     */
    private Integer turnNormal;

    /**
     * 停经不到一年，或年龄<50岁 或停经超过一年，年龄≥50岁 继续
     */
    private Integer menopause;

    /**
     * 绝经前月经是否出现过异常(暂定)
     */
    private Integer abnormalMenstruation;

    /**
     * 绝经前月经出现的异常情况是否缺如(暂定）
     */
    private String premenopausalAbnormalities;

    /**
     * 绝经前或绝经过渡期月经经期维持情况（暂定）
     */
    private String maintenanceBeforeMenopause;

    /**
     * 停经后阴道流血(暂定)
     */
    private Integer postmenopausalVaginalBleeding;

    /**
     * 停经后阴道排液(暂定)
     */
    private Integer postmenopausalVaginalDischarge;

    /**
     * 伴随症状(暂定)
     */
    private Integer accompanyingSymptoms;

    /**
     * 添加时间
     */
    private LocalDateTime createTime;

    /**
     * 修改时间
     */
    private LocalDateTime updateTime;


}
