/*
 * Maps one row of the marriage_history table through MyBatis-Plus, with Lombok generating
 * accessors, equals, hashCode and toString. IdType.INPUT means MyBatis-Plus does not generate the
 * primary key, so the caller must set id before inserting. Counts such as term births or abortions
 * are held as strings, and only fertilityHistory is an Integer.
 */
package com.df.sic.api.third.interaction.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 婚育史
 **/
@Data
@TableName("marriage_history")
public class MarriageHistory implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable across recompiles, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主鍵
     */
    @TableId(type = IdType.INPUT)
    private String id;

    /**
     * userId
     */
    private String userId;

    /**
     * 結婚史
     */
    private String marriageHistory;

    /**
     * 未孕時間
     */
    private String notPregnantTime;

    /**
     * 適婚年齡
     */
    private String marriageableAge;

    /**
     * 末次妊娠時間
     */
    private String lastPregancyTime;

    /**
     * 足月產
     */
    private String termProduction;

    /**
     * 早產
     */
    private String prematureDelivery;

    /**
     * 胚胎停育
     */
    private String embryoStop;

    /**
     * 自然誘發
     */
    private String naturalIinduction;

    /**
     * 人工流產
     */
    private String artificialAbortion;

    /**
     * 生化妊娠
     */
    private String biochemicalPregnancy;

    /**
     * 引產
     */
    private String laborInduction;

    /**
     * 宮外孕
     */
    private String ectopicPregnancy;

    /**
     * 現有子女
     */
    private String existing;

    /**
     * 診斷
     */
    private String diagnosis;

    /**
     * 生育史
     */
    private Integer fertilityHistory;

    /**
     * 創建時間
     */
    private LocalDateTime createTime;

    /**
     * 記錄更新時間
     */
    private LocalDateTime updateTime;

}
