/*
 * Maps frozen_info through MyBatis-Plus and also carries request-only data, since ages and the
 * embryo list are excluded from the table. One class serves every request type, so a field like
 * frozenNum changes meaning with requestType.
 */
package com.df.sic.api.third.interaction.entity.req.frozen;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 冷冻记录:冷冻、解冻、废弃、续费
 */
@Data
@TableName("frozen_info")
public class FrozenRecordReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 冷冻实验室的记录编号
     */
    private String id;

    /**
     * frozenId, not id, is the primary key column frozen_id, and with IdType.INPUT it must be set
     * before insert.
     */
    @TableId(value = "frozen_id", type = IdType.INPUT)
    private String frozenId;

    /**
     * 冷冻/解冻/废弃/续费
     */
    private String requestType;

    private String status;

    private String delFlag;

    /**
     * 冻精/冻卵/冻胚/卵巢组织
     */
    private String type;

    /**
     * 冷冻编号,续费记录为订单号
     */
    private String frozenNum;

    private String frozenDate;

    private String expiryDate;

    private String operator;

    private String operateDate;

    private String sourceId;

    private String femaleName;

    private String femaleIdNumber;

    private String maleIdNumber;

    /**
     * exist = false keeps the ages and the embryo list out of every generated insert, update and
     * select.
     */
    @TableField(exist = false)
    private String femaleAge;

    @TableField(exist = false)
    private String maleAge;

    @TableField(exist = false)
    private List<FrozenEmbryo> frozenEmbryoList;

    /**
     * 冷冻的胚胎(标本),id 为所属冷冻记录的 frozenId
     */
    @Data
    public static class FrozenEmbryo implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
    }
}
