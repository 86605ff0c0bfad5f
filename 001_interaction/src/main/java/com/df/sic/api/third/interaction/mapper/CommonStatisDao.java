package com.df.sic.api.third.interaction.mapper;

import com.df.sic.api.third.interaction.entity.statis.StatisCondition;
import com.df.sic.api.third.interaction.entity.statis.StatisExpression;
import com.df.sic.api.third.interaction.entity.statis.StatisGroupinfo;
import com.df.sic.api.third.interaction.entity.statis.StatisItem;
import com.df.sic.api.third.interaction.entity.statis.StatisItemCondition;
import com.df.sic.api.third.interaction.entity.statis.StatisItemGroupinfo;
import com.df.sic.api.third.interaction.entity.statis.StatisTable;
import com.df.sic.api.third.interaction.entity.statis.StatisTableRelation;
import com.df.sic.api.third.interaction.entity.statis.StatisValue;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CommonStatisDao {
    /**
     * @title: selectStatisItemBySysname
     * @description: 查询待计算的项目
     * @param sysname 哪个模块的数据
     * @param hospitalCode 哪家医院的数据
     * @param itemCodes 查询指定的项目编码（spel传入的项目编码）
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisItem>
     */
    List<StatisItem> selectStatisItemBySysname(@Param("sysname") String sysname,
                                               @Param("hospitalCode") String hospitalCode,
                                               @Param("itemCodes") List<String> itemCodes);

    /**
     * @title: selectStatisExpressionBySysname
     * @description: 查询待计算的指标表达式
     * @param sysname
     * @param hospitalCode
     * @param expressionCodes
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisExpression>
     */
    List<StatisExpression> selectStatisExpressionBySysname(@Param("sysname") String sysname,
                                                           @Param("hospitalCode") String hospitalCode,
                                                           @Param("expressionCodes") List<String> expressionCodes);

    /**
     * @title: selectStatisConditonBySysname
     * @description: 查询待计算的项目条件表
     * @param sysname
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisCondition>
     */
    List<StatisCondition> selectStatisConditonBySysname(@Param("sysname") String sysname);

    /**
     * @title: selectStatisItemConditonBySysname
     * @description: 查询待计算的指标条件表
     * @param sysname
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisItemCondition>
     */
    List<StatisItemCondition> selectStatisItemConditonBySysname(@Param("sysname") String sysname);

    /**
     * @title: selectStatisTableBySysname
     * @description: 查询待计算的项目表名表
     * @param sysname
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisTable>
     */
    List<StatisTable> selectStatisTableBySysname(@Param("sysname") String sysname);

    /**
     * @title: selectStatisTableRelationBySysname
     * @description: 查询待计算的项目表名关系表
     * @param sysname
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisTableRelation>
     */
    List<StatisTableRelation> selectStatisTableRelationBySysname(@Param("sysname") String sysname);

    /**
     * @title: selectStatisGroupinfoBySysname
     * @description: 获取分组信息表
     * @param sysname
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisGroupinfo>
     */
    List<StatisGroupinfo> selectStatisGroupinfoBySysname(@Param("sysname") String sysname);

    /**
     * @title: selectStatisItemGroupinfoBySysname
     * @description: 获取项目分组表
     * @param sysname
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisItemGroupinfo>
     */
    List<StatisItemGroupinfo> selectStatisItemGroupinfoBySysname(@Param("sysname") String sysname);

    /**
     * @title: queryStatisExpressionBySysName
     * @description: 查询指定表的所有指标
     * @param sysName
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisExpression>
     */
    List<StatisExpression> queryStatisExpressionBySysName(@Param("sysName") String sysName);

    /**
     * @title: queryStaticValueBySysNameAndCalcuMonth
     * @description: 按照计算月查询所有该业务系统计算值
     * @param sysName
     * @param startTime
     * @param endTime
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisValue>
     */
    List<StatisValue> queryStaticValueBySysNameAndCalcuMonth(@Param("sysName") String sysName,
                                                             @Param("startTime") String startTime,
                                                             @Param("endTime") String endTime);

    /**
     * @title: queryUnGroupStatisValueByItemIds
     * @description: 查询未分组指标
     * @param ids
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisValue>
     */
    List<StatisValue> queryUnGroupStatisValueByItemIds(@Param("ids") List<Integer> ids);

    /**
     * @title: queryStatisValue
     * @description: 查询指标值
     * @param sysName
     * @param startTime
     * @param endTime
     * @param itemCode
     * @param groupCode
     * @return: java.util.List<com.df.sic.api.third.interaction.entity.statis.StatisValue>
     */
    List<StatisValue> queryStatisValue(@Param("sysName") String sysName,
                                       @Param("startTime") String  startTime,
                                       @Param("endTime") String  endTime,
                                       @Param("itemCode")  String itemCode,
                                       @Param("groupCode") String groupCode);

}
