/*
 * Runs configurable statistics against per-system business databases and manages the configuration
 * behind them. executeStatisTask loads one system's items, atomic conditions, tables, table
 * relations and grouping links, breaks the requested codes into atomic items with their
 * conditions, and then, for each period string, builds a SELECT from a FROM clause and a WHERE
 * clause. Plain totals are queued in per-thread lists and written in batches, while grouped totals
 * are queried and stored right away; all results go to statis_value. getReportValue reads those
 * rows back per period and cycle type to fill an HTML report. exportConfigData dumps the config
 * tables as a SQL script, and parseStatisExcel reloads them from three Excel files, with
 * expressions resolved against the items just stored.
 */
package com.df.sic.api.third.interaction.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.poi.excel.ExcelReader;
import cn.hutool.poi.excel.ExcelUtil;

import com.alibaba.druid.pool.DruidDataSource;
import com.alibaba.druid.util.JdbcUtils;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.df.sic.api.third.interaction.common.util.StatisItemUtil;
import com.df.sic.api.third.interaction.entity.DataSourceConfig;
import com.df.sic.api.third.interaction.entity.statis.StatisCondition;
import com.df.sic.api.third.interaction.entity.statis.StatisExpression;
import com.df.sic.api.third.interaction.entity.statis.StatisGroupinfo;
import com.df.sic.api.third.interaction.entity.statis.StatisItem;
import com.df.sic.api.third.interaction.entity.statis.StatisItemGroupinfo;
import com.df.sic.api.third.interaction.entity.statis.StatisTable;
import com.df.sic.api.third.interaction.entity.statis.StatisTableRelation;
import com.df.sic.api.third.interaction.entity.statis.StatisValue;
import com.df.sic.api.third.interaction.entity.statis.dto.CombinationProject;
import com.df.sic.api.third.interaction.entity.statis.dto.Condition;
import com.df.sic.api.third.interaction.entity.statis.dto.Expression;
import com.df.sic.api.third.interaction.entity.statis.req.ExecuteStatisTaskParam;
import com.df.sic.api.third.interaction.entity.statis.req.GetReportValueParam;
import com.df.sic.api.third.interaction.mapper.CommonStatisDao;
import com.df.sic.api.third.interaction.mapper.DatasourceConfigMapper;
import com.df.sic.api.third.interaction.service.CommonStatisService;
import com.df.sic.api.third.interaction.service.statis.StatisConditionService;
import com.df.sic.api.third.interaction.service.statis.StatisExpressionService;
import com.df.sic.api.third.interaction.service.statis.StatisItemService;
import com.df.sic.api.third.interaction.service.statis.StatisTableRelationService;
import com.df.sic.api.third.interaction.service.statis.StatisTableService;
import com.df.sic.api.third.interaction.service.statis.StatisValueService;
import com.df.sic.common.exception.BusinessException;
import com.df.spi.hospital.api.AbstractStatisConvert;
import com.df.spi.hospital.util.ApiUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;

/**
 * A Spring singleton shared by all callers: the batching lists are ThreadLocal, so tasks on
 * different threads keep separate queues, while the data source map is static and shared.
 */
@Service
public class CommonStatisServiceImpl implements CommonStatisService {

    private static final Logger LOGGER = LoggerFactory.getLogger(CommonStatisServiceImpl.class);

    /**
     * The hospital code is passed to the report-code and HTML endpoints and selects the converter
     * returned by ApiUtils.getStatisConvert.
     */
    @Value("${hospital.code}")
    private String hospitalCode;

    @Autowired
    private CommonStatisDao commonstatisDao;

    @Autowired
    JdbcTemplate jdbcTemplate;

    @Autowired
    private TransactionTemplate transactionTemplate;

    @Autowired
    private DatasourceConfigMapper datasourceConfigMapper;

    @Autowired
    private StatisItemService itemService;

    @Autowired
    private StatisValueService valueService;

    @Autowired
    private StatisExpressionService expressionService;

    @Autowired
    private StatisConditionService conditionService;

    @Autowired
    private StatisTableService tableService;

    @Autowired
    private StatisTableRelationService tableRelationService;

    /**
     * Keyed by system name and filled at startup; every statistics query looks up its pool here by
     * the task's system name.
     */
    private static final Map<String, DataSource> DATA_SOURCE_CONFIG_MAP = new HashMap<>();

    /**
     * Endpoint that getReportValue calls to list the report codes of one template.
     */
    @Value("${dfsic.api.interaction.get-statis-report-code:http://172.31.0.4:8080/getCodefromHtml}")
    private String getStatisReportCodeUrl;

    /**
     * Endpoint that renders the final HTML from the computed value map.
     */
    @Value("${dfsic.api.interaction.generate_statis_report:http://172.31.0.4:8080/dataInsertHtmlJinjia}")
    private String generateStatisReportUrl;

    /**
     * Endpoint that executeStatisTask calls to list every report code of the system and hospital.
     */
    @Value("${dfsic.api.interaction.get-statis-report-allCode:http://172.31.0.4:8080/getCodefromHospital}")
    private String getAllStatisReportCodeUrl;

    /**
     * Flush threshold: batchOperations writes the queued totals once 1200 queries are pending; it
     * is also the initial list capacity.
     */
    final int BATCH_SIZE = 1200;

    /**
     * Per-thread delete arguments [code, period, category, demand condition], index-aligned with
     * the insert arguments and queued queries, so entry i of all three lists describes the same
     * item and period.
     */
    private ThreadLocal<List<Object[]>> deleteBatchArgsThreadLocal = ThreadLocal.withInitial(() -> new ArrayList<>(BATCH_SIZE));

    /**
     * Per-thread insert arguments [system, code, period, value, query, category, demand
     * condition]; slot 3 starts at zero and is overwritten in executeBatchOperations with the
     * value read back.
     */
    private ThreadLocal<List<Object[]>> insertBatchArgsThreadLocal = ThreadLocal.withInitial(() -> new ArrayList<>(BATCH_SIZE));

    /**
     * Per-thread queued single-value queries; a query's position is the index that
     * executeBatchOperations recovers from result column names of the form "R" plus index.
     */
    private ThreadLocal<List<String>> sqlsThreadLocal = ThreadLocal.withInitial(() -> new ArrayList<>(BATCH_SIZE));

    /**
     * Only driver, URL and credentials are set, so all other pool settings keep Druid's defaults,
     * and connections are opened when first requested.
     */
    private DataSource createDruidDataSource(String jdbcUrl, String username, String password,String driverClassName) {
        DruidDataSource druidDataSource = new DruidDataSource();
        druidDataSource.setDriverClassName(driverClassName);
        druidDataSource.setUrl(jdbcUrl);
        druidDataSource.setUsername(username);
        druidDataSource.setPassword(password);
        return druidDataSource;
    }

    /**
     * 初始化业务数据源
     */
    @PostConstruct
    public void initDataSourceMap() {
        // The map is static, so a second initialisation finds it filled and skips the reload;
        // putIfAbsent keeps the first pool when two config rows share a system name.
        if (MapUtils.isEmpty(DATA_SOURCE_CONFIG_MAP)) {
            // A null wrapper means every data source config row is loaded, for all systems.
            List<DataSourceConfig> dataSourceConfigs = datasourceConfigMapper.selectList(null);
            for (DataSourceConfig sourceConfig : dataSourceConfigs) {
                String systemName = sourceConfig.getSystemName();
                DataSource druidDataSource = createDruidDataSource(sourceConfig.getJdbcUrl(),
                        sourceConfig.getUsername(), sourceConfig.getPassword(), sourceConfig.getDriverClassName());
                DATA_SOURCE_CONFIG_MAP.putIfAbsent(systemName, druidDataSource);
            }
        }
    }

    /**
     * Collects the codes to compute, expands them to atomic items, and runs every item for every
     * requested period; errors in single items are logged downstream and the method still returns
     * true.
     */
    @Override
    public Boolean executeStatisTask(ExecuteStatisTaskParam param) {
        // 1、获取所有配置数据
        String systemName = param.getSystemName();
        // 项目基础表
        List<StatisItem> baseItems = itemService.list(Wrappers.lambdaQuery(StatisItem.class)
                .eq(StatisItem::getSystemName, systemName));
        // 需求条件，即最小条件，也称为原子条件
        List<StatisCondition> statisConditions = commonstatisDao.selectStatisConditonBySysname(systemName);
        // 表信息
        List<StatisTable> statisTables = commonstatisDao.selectStatisTableBySysname(systemName);
        // 表之间的关系
        List<StatisTableRelation> statisTableRelations = commonstatisDao.selectStatisTableRelationBySysname(systemName);
        // 分组统计配置
        List<StatisGroupinfo> statisGroupinfos = commonstatisDao.selectStatisGroupinfoBySysname(systemName);
        // 项目与分组条件关系
        List<StatisItemGroupinfo> statisItemGroupinfos = commonstatisDao.selectStatisItemGroupinfoBySysname(systemName);
        // 获取所有报表指标编码
        List<String> reportCodes = StatisItemUtil.getAllReportCode(systemName, hospitalCode, getAllStatisReportCodeUrl);
        // Caller-selected item codes: requested item codes that exist for this system, plus every
        // "P" plus four digits code found in the requested expressions.
        List<String> paramCodes = new ArrayList<>();
        // 构建统计项code列表：指定项目编码
        if (CollUtil.isNotEmpty(param.getItemCodes())) {
            // Requested codes that are not items of this system are dropped without notice.
            paramCodes.addAll(baseItems.stream().map(StatisItem::getCode)
                    .filter(code -> param.getItemCodes().contains(code)).collect(Collectors.toList()));
        }
        // 指定表达式
        if (CollUtil.isNotEmpty(param.getExpressionCodes())) {
            // Expressions are matched by the requested codes only; the second filter is passed as
            // null.
            List<StatisExpression> statisExpressions = commonstatisDao.selectStatisExpressionBySysname(systemName, null, param.getExpressionCodes());
            paramCodes.addAll(statisExpressions.stream()
                    .flatMap(expression -> StatisItemUtil.getStrByPattern(expression.getExpression(),
                            "P\\d{4}").stream()).collect(Collectors.toList()));
        }
        // A report code is kept when it contains any selected item code, e.g. "P0012_C0003_MONTH"
        // is kept when paramCodes holds "P0012"; with no selected codes, anyMatch is false and
        // nothing is kept.
        List<String> paramReportCodes = reportCodes.stream()
                .filter(reportCode -> paramCodes.stream().anyMatch(reportCode::contains))
                .collect(Collectors.toList());
        // 最终需要进行项目拆解的统计项code
        Set<String> codes = new HashSet<String>();
        // Without item or expression filters every item code of the system is expanded.
        codes.addAll(CollUtil.isNotEmpty(paramCodes) ? paramCodes
                : baseItems.stream().map(StatisItem::getCode).collect(Collectors.toList()));
        // When no report code matched the selection, all report codes of the system are added
        // instead, even if filters were given.
        codes.addAll(CollUtil.isNotEmpty(paramReportCodes) ? paramReportCodes : reportCodes);
        // 2、进行项目拆解
        Map<String, List<StatisCondition>> conditionCodeMap = statisConditions.stream()
                .collect(Collectors.groupingBy(StatisCondition::getCode));
        // 最终基础项目
        Map<String, StatisItem> itemCodeMap = baseItems.stream()
                .filter(item -> Objects.equals(item.getStaticType(), "BASE"))
                .collect(Collectors.toMap(StatisItem::getCode, item -> item, (existing, replacement) -> existing));
        // 所有最细粒度的项目，同时包括了条件的拆分
        Map<StatisItem, List<StatisCondition>> itemMap = StatisItemUtil.dismantlingItem(codes, itemCodeMap, conditionCodeMap);
        // 3、项目统计
        // 构建统计日期
        Map<String, List<String>> timeDataMap = new LinkedHashMap<>();
        // 月计算
        timeDataMap.put("MONTH", AbstractStatisConvert.generateMonths(param.getStartTime(), param.getEndTime()));
        // 季度计算
        timeDataMap.put("QUARTER", AbstractStatisConvert.generateQuarters(param.getStartTime(), param.getEndTime()));
        // 半年计算
        timeDataMap.put("HALF", AbstractStatisConvert.generateHalfYears(param.getStartTime(), param.getEndTime()));
        // 年计算
        timeDataMap.put("YEAR", AbstractStatisConvert.generateYears(param.getStartTime(), param.getEndTime()));
        // 整体时间:按照月、季度、半年、年排序
        List<String> timeDatas = new ArrayList<>();
        // The LinkedHashMap insertion order makes the combined list run month, quarter, half-year,
        // then year periods.
        for (List<String> timeData : timeDataMap.values()) {
            timeDatas.addAll(timeData);
        }
        // 指定时间维度的时间
        if (StrUtil.isNotBlank(param.getTimeType())) {
            // timeType must be one of the keys "MONTH", "QUARTER", "HALF" or "YEAR" to pick a
            // single dimension.
            timeDatas = timeDataMap.get(param.getTimeType());
        }
        // 统计逻辑
        for (String timeData : timeDatas) {
            // Each period processes every atomic item and ends with a final flush, so a batch
            // never mixes periods.
            processStatisItemsByTime(systemName, timeData, itemMap, statisTables, statisTableRelations, statisGroupinfos, statisItemGroupinfos);
        }
        // True is returned regardless of per-item failures, which are only logged.
        return true;
    }

    /**
     * Reads stored totals for the codes of one template and time range, lets the hospital's
     * converter reshape them, and writes the rendered HTML straight to the response.
     */
    @Override
    public void getReportValue(GetReportValueParam param, HttpServletResponse response) throws IOException {
        // 1、获取当前template下项目code列表
        List<String> reportCodes = StatisItemUtil.getReportCodesByTemplateId(param.getSystemName(),
                hospitalCode, param.getTemplateId(), getStatisReportCodeUrl);
        // With no codes the method returns without writing anything to the response.
        if (CollUtil.isEmpty(reportCodes)) {
            return;
        }
        // 有效的codes：过滤掉不符合规则的编码
        reportCodes = reportCodes.stream()
                .filter(code -> CollUtil.isNotEmpty(StatisItemUtil.getStrByPattern(code, "P\\d{4}")))
                .collect(Collectors.toList());
        // The hospital-specific converter maps each period key to the codes whose values are
        // needed for that period.
        Map<String, List<String>> timeMaps = ApiUtils.getStatisConvert(hospitalCode)
                .dealWithTimeParam(param.getStartTime(), param.getEndTime(),reportCodes);
        // 计算结果，原始数据
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : timeMaps.entrySet()) {
            String time = entry.getKey();
            List<String> codes = entry.getValue();
            // 处理周期项目编码
            Map<String, List<String>> cycleCodeMap = codes.stream()
                    .collect(Collectors.groupingBy(temp -> {
                        // The cycle type is the text after the last underscore, e.g.
                        // "P0012_C0003_MONTH" gives "MONTH"; a code without an underscore is its
                        // own key.
                        List<String> tempList = StrUtil.split(temp, "_");
                        return tempList.get(tempList.size() - 1);
                    }));
            for (Map.Entry<String, List<String>> cycleCodesEntry : cycleCodeMap.entrySet()) {
                String cycleType = cycleCodesEntry.getKey(); // 当前周期类型
                List<String> tempCodes = cycleCodesEntry.getValue(); // 当前周期的项目编码列表
                // 获取统计结果
                List<StatisValue> statisValues = valueService.list(Wrappers.lambdaQuery(StatisValue.class)
                        .eq(StatisValue::getCalcuMonth, time).eq(StatisValue::getCategory, cycleType)
                        .nested(wrapper ->
                                tempCodes.forEach(code -> {
                                    // Only the first item code of each report code goes into the
                                    // OR list, so report codes that differ only in their
                                    // conditions read the same item rows.
                                    wrapper.or().eq(StatisValue::getItemCode, StatisItemUtil.getStrByPattern(
                                            code, "P\\d{4}").get(0));
                                })));
                // A single period and cycle pair without any stored rows aborts the whole report
                // with a business exception.
                if (CollectionUtils.isEmpty(statisValues)) {
                    throw new BusinessException("未获取到统计结果，请联系管理员！");
                }
                // Rows are grouped by item code so each report code can then pick the row matching
                // its own conditions.
                Map<String, List<StatisValue>> valueMap = statisValues.stream().collect(Collectors.groupingBy(StatisValue::getItemCode));
                for (String tempCode : tempCodes) {
                    String newTempCode = StatisItemUtil.getStrByPattern(tempCode, "P\\d{4}").get(0);
                    List<StatisValue> subValues = valueMap.get(newTempCode);
                    if (CollUtil.isEmpty(subValues)) {
                        LOGGER.error("当前统计项不存在统计结果！code:{}", tempCode);
                        continue;
                    }
                    // 获取需求条件
                    String condition = StrUtil.join("_", StatisItemUtil.getStrByPattern(tempCode, "C\\d{4}"));
                    List<StatisValue> subValue = subValues.stream()
                            .filter(item -> Objects.equals(item.getDemandCondition(), condition)).collect(Collectors.toList());
                    if (CollUtil.isEmpty(subValue)) {
                        LOGGER.error("当前统计项不存在统计结果！code:{}", tempCode);
                        continue;
                    }
                    // If several rows match, the first one is used; a code repeated across periods
                    // overwrites its earlier value.
                    result.put(tempCode, subValue.get(0).getCalcuValue());
                }
            }
        }
        // The requested range is added after the values so the converter and template can use it
        // too.
        result.put("startTime", param.getStartTime());
        result.put("endTime", param.getEndTime());
        // 处理接口返回给前端的数据
        result = ApiUtils.getStatisConvert(hospitalCode).convert(result);
        String html = StatisItemUtil.generateHtml(param.getSystemName(), hospitalCode,
                param.getTemplateId(), result, generateStatisReportUrl);
        // The flag closes the response stream after the UTF-8 HTML is written.
        IoUtil.writeUtf8(response.getOutputStream(), true, html);
    }

    /**
     * Builds one SQL script that empties the five config tables and re-inserts all their current
     * rows, for every system, since each list call has no filter.
     */
    @Override
    public String exportConfigData() {
        // 获取数据
        List<StatisItem> items = itemService.list();
        // Conditions, expressions, tables and relations are likewise read in full.
        List<StatisCondition> conditions = conditionService.list();
        List<StatisExpression> expressions = expressionService.list();
        List<StatisTable> tables = tableService.list();
        List<StatisTableRelation> tableRelations = tableRelationService.list();
        // 获取表名
        String itemTableName = TableInfoHelper
                .getTableInfo(StatisItem.class)
                .getTableName();
        String conditionTableName = TableInfoHelper
                .getTableInfo(StatisCondition.class)
                .getTableName();
        String expressionTableName = TableInfoHelper
                .getTableInfo(StatisExpression.class)
                .getTableName();
        String tableName = TableInfoHelper
                .getTableInfo(StatisTable.class)
                .getTableName();
        String relationTableName = TableInfoHelper
                .getTableInfo(StatisTableRelation.class)
                .getTableName();
        // 构建sql
        String itemSql = StatisItemUtil.generateBatchInsertSql(StatisItem.class, items, itemTableName);

        String conditionSql = StatisItemUtil.generateBatchInsertSql(StatisCondition.class, conditions, conditionTableName);

        String expressionSql = StatisItemUtil.generateBatchInsertSql(StatisExpression.class, expressions, expressionTableName);

        String tableSql = StatisItemUtil.generateBatchInsertSql(StatisTable.class, tables, tableName);

        String relationTableSql = StatisItemUtil.generateBatchInsertSql(StatisTableRelation.class, tableRelations, relationTableName);
        StringBuilder sb = new StringBuilder();
        // The deletes come before the inserts so running the script replaces the tables' contents
        // instead of adding to them.
        sb.append("DELETE FROM ").append(itemTableName).append(";\n")
                .append("DELETE FROM ").append(conditionTableName).append(";\n")
                .append("DELETE FROM ").append(expressionTableName).append(";\n")
                .append("DELETE FROM ").append(tableName).append(";\n")
                .append("DELETE FROM ").append(relationTableName).append(";\n");
        // Each insert block ends with ";" so the script can run statement by statement.
        sb.append(itemSql).append(";\n").append(conditionSql).append(";\n")
                .append(expressionSql).append(";\n")
                .append(tableSql).append(";\n")
                .append(relationTableSql).append(";");
        return sb.toString();
    }

    /**
     * The order matters for expressions: readExpression resolves item names against the items that
     * readProject has just saved.
     */
    @Override
    public void parseStatisExcel(String path) {
        // 先解析条件数据
        readCondition(path);
        // 解析项目数据
        readProject(path);
        // 解析表达式数据
        readExpression(path);
    }

    /**
     * 统计系统所有项目
     */
    private void processStatisItemsByTime(String systemName, String time,
                                          Map<StatisItem, List<StatisCondition>> itemMap, List<StatisTable> statisTables,
                                          List<StatisTableRelation> statisTableRelations, List<StatisGroupinfo> statisGroupinfos,
                                          List<StatisItemGroupinfo> statisItemGroupinfos) {
        // Each item runs inside its own try block, so an exception is logged with the item code
        // and the loop goes on with the next item.
        for (Map.Entry<StatisItem, List<StatisCondition>> entry : itemMap.entrySet()) {
            StatisItem statisItem = entry.getKey();
            List<StatisCondition> statisConditions = entry.getValue();
            try {
                // 构建处理项目
                StatisItem newItem = new StatisItem();
                // The copy keeps the shared item in itemMap unchanged, since the same map is
                // reused for every period.
                BeanUtil.copyProperties(statisItem, newItem);
                // 存放原来的字典值
                newItem.setCategory(newItem.getTableName());
                // CYCLE_TABLE_MAP turns the key into the real table name that generateFromClause
                // looks up among the configured tables.
                newItem.setTableName(StatisItemUtil.CYCLE_TABLE_MAP.get(newItem.getTableName()));
                // 处理表名因素
                Set<String> uniqueTableNames = StrUtil.isBlank(newItem.getRelationTable())
                        ? Collections.emptySet()
                        : CollUtil.newHashSet(StrUtil.split(newItem.getRelationTable(), ";"));
                // 获取FROM 子句
                StringBuilder fromClause = generateFromClause(newItem, uniqueTableNames, statisTables, statisTableRelations);
                // 获取WHERE 子句
                StringBuilder whereClause = generateWhereClause(newItem, statisConditions, time);
                // 基础统计
                statisticOneItem(newItem, fromClause.toString(), whereClause.toString(), time, statisConditions);
                // 是否存在分组条件
                List<StatisItemGroupinfo> itemGroupinfos = statisItemGroupinfos.stream()
                        .filter(condition -> condition.getItemId().equals(newItem.getId()))
                        .collect(Collectors.toList());
                // Each grouping link adds one GROUP BY query that joins the group's table to the
                // item's own joins.
                for (StatisItemGroupinfo itemGroupinfo : itemGroupinfos) {
                    // The group config must exist; otherwise get() throws and the rest of the item
                    // is skipped, although its total is already queued.
                    StatisGroupinfo groupInfo = statisGroupinfos.stream()
                            .filter(gp -> gp.getId().equals(itemGroupinfo.getGroupinfoId()))
                            .findFirst().get();
                    // A fresh copy keeps the item's own join set unchanged for the next group.
                    Set<String> newSet = new HashSet<>(uniqueTableNames);
                    newSet.add(groupInfo.getTableName());
                    StringBuilder groupStatisfromClause = generateFromClause(newItem, newSet, statisTables, statisTableRelations);
                    // 统计分组条件数据
                    String groupTableAlias = statisTables.stream()
                            .filter(table -> Objects.equals(table.getTableName(), groupInfo.getTableName()))
                            .findFirst().get().getAlias();
                    // Grouped results are queried and written at once, not queued.
                    statisticOneGroupItem(systemName, newItem, groupInfo, groupTableAlias, groupStatisfromClause.toString(), whereClause.toString(), time);
                }
                // Writes the queue only when it has reached BATCH_SIZE.
                batchOperations(systemName, false);
            } catch (Exception e) {
                LOGGER.error("执行统计项失败,统计项code:{}, \n错误信息:{}", statisItem.getCode(), e);
            }
        }
        // The end flag writes whatever is still queued after the last item of this period.
        batchOperations(systemName, true);
    }

    /**
     * 生成FROM 子句
     */
    private StringBuilder generateFromClause(StatisItem statisItem, Set<String> uniqueTableNames,
                                             List<StatisTable> statisTables, List<StatisTableRelation> statisTableRelations) {
        // Table alias and join condition come only from configuration; each joined table is linked
        // to the main table, never to another joined table.
        StringBuilder fromClause = new StringBuilder();
        // 获取主表属性
        StatisTable mainTable = statisTables.stream()
                .filter(table -> Objects.equals(table.getTableName(), statisItem.getTableName()))
                .findFirst().get();
        // The main table must be configured, or get() throws and the caller logs the item as
        // failed.
        fromClause.append(" FROM ").append(mainTable.getTableName()).append(" ").append(mainTable.getAlias());
        // 如果有副表，添加LEFT JOIN
        if (!CollectionUtils.isEmpty(uniqueTableNames)) {
            // The names come from a HashSet, so the order of the LEFT JOINs is not fixed.
            for (String tableName : uniqueTableNames) {
                if (StrUtil.isBlank(tableName)) {
                    continue;
                }
                // 查找当前副表的属性
                StatisTable subTable = statisTables.stream()
                        .filter(table -> Objects.equals(table.getTableName(), tableName))
                        .findFirst().get();
                fromClause.append(" LEFT JOIN ").append(subTable.getTableName())
                        .append(" ").append(subTable.getAlias()).append(" ON ");
                // 获取表之间的关联关系
                StatisTableRelation targetRelation = statisTableRelations.stream()
                        .filter(relation -> relation.getTable1()
                                .equals(mainTable.getAlias()) && relation.getTable2()
                                .equals(subTable.getAlias()) || relation.getTable1()
                                .equals(subTable.getAlias()) && relation.getTable2()
                                .equals(mainTable.getAlias()))
                        .findFirst().get();
                // The stored relation text is appended as the ON condition; it is found in either
                // direction, e.g. main alias "a" and sub alias "b" match a relation of "b" to "a"
                // too.
                fromClause.append(targetRelation.getRelation());
            }
        }
        return fromClause;
    }

    /**
     * 根据统计项和条件以及时间生成对应WHERE 子句
     */
    private StringBuilder generateWhereClause(StatisItem statisItem, List<StatisCondition> statisConditions,
                                              String strMonth) {
        // Builds the WHERE clause from the item's own condition, its atomic conditions, the period
        // and the category.
        StringBuilder whereClause = new StringBuilder();
        // "1=1" lets every later part start with " AND " whether or not earlier parts were added.
        whereClause.append(" WHERE 1=1");
        if (StrUtil.isNotBlank(statisItem.getCondition())) {
            whereClause.append(" AND ").append(statisItem.getCondition());
        }
        // Type "0" conditions are each ANDed, "HEJI" conditions are ORed inside one group, and
        // other types are ignored, e.g. normal c1, c2 with heji h1, h2 give " AND (c1) AND (c2)
        // AND (h1 OR h2)".
        if (CollUtil.isNotEmpty(statisConditions)) {
            // 合计条件
            List<String> hejiConditions = statisConditions.stream().filter(item -> Objects.equals("HEJI", item.getType()))
                    .map(StatisCondition::getCondition)
                    .collect(Collectors.toList());
            // 普通条件
            List<StatisCondition> normalStatisConditions = statisConditions.stream().filter(item -> Objects.equals("0", item.getType()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(normalStatisConditions)) {
                for (StatisCondition condition : normalStatisConditions) {
                    whereClause.append(" AND ")
                            .append("(")
                            .append(condition.getCondition())
                            .append(")");
                }
            }
            if (CollUtil.isNotEmpty(hejiConditions)) {
                String hejiCondition = StrUtil.join(" OR ", hejiConditions);
                whereClause.append(" AND ")
                        .append("(")
                        .append(hejiCondition)
                        .append(")");
            }
        }
        // 处理时间条件
        List<String> times = StrUtil.split(strMonth, "&");
        // A period "x&y" becomes a BETWEEN range; a seven-character period is matched exactly, a
        // four-character one as a LIKE prefix, and any other length adds no time filter.
        if (times.size() > 1) {
            String timeCondition = " AND STAMON BETWEEN '%s' AND '%s'";
            whereClause.append(String.format(timeCondition, times.get(0), times.get(1)));
        } else {
            if (times.get(0).length() == 7) {
                String timeCondition = " AND STAMON = '%s'";
                whereClause.append(String.format(timeCondition, times.get(0)));
            } else if (times.get(0).length() == 4) {
                whereClause.append(" AND STAMON LIKE '").append(times.get(0)).append("%'");
            }
        }
        // AIDAIH特殊处理
        if ("AIH".equals(statisItem.getCategory())) {
            whereClause.append("AND CYCTYP = '10000001'");
        } else if ("AID".equals(statisItem.getCategory())) {
            whereClause.append("AND CYCTYP = '10000002'");
        }
        return whereClause;
    }

    /**
     * 统计分组条件项目
     */
    private void statisticOneGroupItem(String systemName, StatisItem statisItem, StatisGroupinfo groupinfo, String groupTableAlias,
                                       String fromClause, String whereClause, String strMonth) {
        // Builds "Select method(field) as statisValue, alias.field as groupName" with the shared
        // FROM and WHERE clauses, grouped by the group field.
        StringBuilder statisSql = new StringBuilder();
        statisSql.append("Select ").append(statisItem.getCalcuMethod()).append("(")
                .append(statisItem.getFieldName()).append(") as statisValue,")
                .append(groupTableAlias).append(".").append(groupinfo.getFieldName())
                .append(" as groupName").append(fromClause).append(whereClause)
                .append(" GROUP BY ").append(groupTableAlias).append(".").append(groupinfo.getFieldName());
        // Quotes are doubled because MessageFormat treats single quotes as escapes; doubled, the
        // SQL literals stay intact while any {0} placeholder in configured text becomes the
        // period.
        String query = MessageFormat.format(statisSql.toString().replace("'", "''"), strMonth);
        LOGGER.info(query);
        try {
            // The query runs on the business database of the task's system, not on the
            // application's own database.
            List<Map<String, Object>> sqlResults = JdbcUtils.executeQuery(DATA_SOURCE_CONFIG_MAP.get(systemName), query);
            List<Object[]> result = new ArrayList<>();
            for (Map<String, Object> item : sqlResults) {
                // One row per group value; a null aggregate is stored as "0", and the executed
                // query is kept alongside the result.
                Object[] objects = {
                        statisItem.getSystemName(),
                        statisItem.getCode(),
                        strMonth,
                        groupinfo.getCode(),
                        item.get("groupName"),
                        String.valueOf(Optional.ofNullable(item.get("statisValue")).orElse(BigDecimal.ZERO)),
                        query
                };
                result.add(objects);
            }
            // Rows are replaced per item, group code and period, so a rerun overwrites instead of
            // adding.
            String deleteSql = "DELETE FROM statis_value WHERE item_code = ? AND groupinfo_code = ? AND calcu_month = ?";
            String insertSql = "INSERT INTO statis_value (system_name, item_code, calcu_month, groupinfo_code, group_value, calcu_value, `sql`, calcu_time) VALUES (?, ?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP)";
            // Delete and batch insert share one transaction, so a failed insert keeps the old
            // group rows.
            transactionTemplate.executeWithoutResult(status -> {
                // 删除
                jdbcTemplate.update(deleteSql, statisItem.getCode(), groupinfo.getCode(), strMonth);
                // 添加
                jdbcTemplate.batchUpdate(insertSql, result);
            });
        } catch (Exception e) {
            // Errors are only logged with their message, and the caller carries on with the next
            // group.
            LOGGER.error("统计功能 - 执行SQL异常，错误信息:{}", e.getMessage());
        }

    }

    /**
     * 统计一个项目的总合
     */
    private void statisticOneItem(StatisItem statisItem, String fromClause, String whereClause, String strMonth,
                                  List<StatisCondition> statisConditions) {
        // 构建基础SQL
        StringBuilder statisSql = new StringBuilder();
        // Nothing is executed here: the query is only built and queued for executeBatchOperations.
        statisSql.append("Select ").append(statisItem.getCalcuMethod())
                .append("(").append(statisItem.getFieldName()).append(") as statisValue")
                .append(fromClause).append(whereClause);
        // 处理拼接
        String query = MessageFormat.format(statisSql.toString().replace("'", "''"), strMonth);
        // Only demand conditions form the stored key, joined by "_" in list order, the same key
        // getReportValue rebuilds.
        List<String> conditions = statisConditions.stream().filter(StatisCondition::isDemand)
                .map(StatisCondition::getCode)
                .collect(Collectors.toList());
        // The three lists receive one entry each, in the same order, which keeps their indexes
        // aligned.
        sqlsThreadLocal.get().add(query);
        deleteBatchArgsThreadLocal.get().add(new Object[] {statisItem.getCode(), strMonth, statisItem.getCategory(),
                StrUtil.join("_", conditions)});
        // The value slot holds zero until the combined query returns this index's result.
        insertBatchArgsThreadLocal.get().add(new Object[]{
                statisItem.getSystemName(),
                statisItem.getCode(),
                strMonth,
                BigDecimal.ZERO,
                query,
                statisItem.getCategory(),
                StrUtil.join("_", conditions)
        });
    }

    /**
     * 批量处理删除更改的结果数据
     */
    private void batchOperations(String systemName, boolean isEnd) {
        // All three lists are read from the current thread's queue, so flushing affects only this
        // thread's pending work.
        List<String> sqls = sqlsThreadLocal.get();
        List<Object[]> deleteBatchArgs = deleteBatchArgsThreadLocal.get();
        List<Object[]> insertBatchArgs = insertBatchArgsThreadLocal.get();
        // A full batch is written and the lists cleared together so their indexes stay aligned for
        // the next items.
        if (sqls.size() >= BATCH_SIZE) {
            executeBatchOperations(systemName);
            sqls.clear();
            deleteBatchArgs.clear();
            insertBatchArgs.clear();
        }
        // At the end of a period the remainder is written even when below BATCH_SIZE.
        if (CollUtil.isNotEmpty(sqls) && isEnd) {
            executeBatchOperations(systemName);
            sqls.clear();
            deleteBatchArgs.clear();
            insertBatchArgs.clear();
        }
    }

    /**
     * 执行批量操作
     */
    private void executeBatchOperations(String systemName) {
        List<String> sqls = sqlsThreadLocal.get();
        List<Object[]> deleteBatchArgs = deleteBatchArgsThreadLocal.get();
        List<Object[]> insertBatchArgs = insertBatchArgsThreadLocal.get();
        // 构建最终的SQL，相当于宽表存在
        List<String> newSqls = StatisItemUtil.getSql(sqls);
        // Collects the indexes that got a value; only those are deleted and rewritten.
        Set<Integer> doneIndexes = new HashSet<>();
        try {
            for (String sql : newSqls) {
                try {
                    List<Map<String, Object>> sqlResults = JdbcUtils.executeQuery(DATA_SOURCE_CONFIG_MAP.get(systemName), sql);
                    // An empty result leaves its indexes undone, so their previous rows remain.
                    if (CollUtil.isEmpty(sqlResults)) {
                        continue;
                    }
                    // 处理结果
                    Map<String, Object> resultMap = sqlResults.get(0);
                    for (Map.Entry<String, Object> entry : resultMap.entrySet()) {
                        // A column named "R12" maps to index 12; a null value is stored as zero.
                        int index = Integer.parseInt(entry.getKey().replace("R", ""));
                        Object[] insertBatchArg = insertBatchArgs.get(index);
                        insertBatchArg[3] = Optional.ofNullable(entry.getValue()).orElse(BigDecimal.ZERO);
                        doneIndexes.add(index);
                    }
                } catch (Exception throwables) {
                    LOGGER.error("统计功能 - 执行SQL异常，错误SQL:{}, \n错误信息:{}", sql, throwables.getMessage());
                }
            }
            // 完成SQL的构建
            String deleteSql = "DELETE FROM statis_value WHERE item_code = ? AND calcu_month = ? AND category = ? AND demand_condition = ? AND groupinfo_code IS NULL";
            String insertSql = "INSERT INTO statis_value (system_name, item_code, calcu_month, calcu_value, `sql`, calcu_time, category, demand_condition) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP, ?, ?)";
            List<Object[]> deleteArgs = new ArrayList<>(deleteBatchArgs.size());
            List<Object[]> insertArgs = new ArrayList<>(insertBatchArgs.size());
            // E.g. with five queued items and values for indexes 0, 1 and 3, exactly those three
            // are deleted and re-inserted.
            for (int i = 0; i < insertBatchArgs.size(); i++) {
                if (!doneIndexes.contains(i)) {
                    continue;
                }
                Object[] args = insertBatchArgs.get(i);
                deleteArgs.add(deleteBatchArgs.get(i));
                // The value is stored as its string form, together with the query text.
                insertArgs.add(new Object[]{
                        args[0],
                        args[1],
                        args[2],
                        String.valueOf(args[3]),
                        args[4].toString(),
                        args[5],
                        args[6]
                });
            }
            // Deletes and inserts run in one transaction, so a failed insert batch restores the
            // deleted rows.
            transactionTemplate.executeWithoutResult(status -> {
                jdbcTemplate.batchUpdate(deleteSql, deleteArgs);
                jdbcTemplate.batchUpdate(insertSql, insertArgs);
            });
        } catch (Exception exception) {
            // A failure here loses the whole batch's results; the caller still clears the queue
            // afterwards.
            exception.printStackTrace();
            LOGGER.error("统计功能 - 执行SQL异常，错误SQL:{}, \n错误信息:{}", newSqls, exception.getMessage());
        }
    }

    // 解析条件
    public void readCondition(String path) {
        // Reads the sheet "sheet1" of the condition file in the given folder.
        ExcelReader reader = ExcelUtil.getReader(path + File.separator + "条件融合.xls", "sheet1");
        List<Condition> conditions = reader.readAll(Condition.class);
        IoUtil.close(reader);
        // 唯一性校验
        StatisItemUtil.repeateCheck(conditions);
        // A null wrapper removes every condition row, for all systems, before the Excel rows are
        // saved.
        conditionService.remove(null);
        List<StatisCondition> statisConditions = new ArrayList<>();
        for (Condition condition : conditions) {
            StatisCondition item = new StatisCondition();
            item.setCode(condition.getCode());
            item.setRemark(condition.getInfo().trim());
            item.setTableName(condition.getTableName());
            item.setCondition(condition.getConditon().trim());
            item.setType(condition.getType());
            item.setSystemName(condition.getSystemName());
            // New rows are marked with delete flag "0".
            item.setDelflg("0");
            statisConditions.add(item);
        }
        conditionService.saveBatch(statisConditions);
    }

    // 解析条件项目表
    public void readProject(String path) {
        // Reads the first sheet of the project file in the given folder.
        ExcelReader reader = ExcelUtil.getReader(path + File.separator + "项目融合.xls");
        List<CombinationProject> combinationProjects = reader.readAll(CombinationProject.class);
        IoUtil.close(reader);
        // 唯一性校验
        StatisItemUtil.repeateCheck(combinationProjects);
        // Every item row of every system is removed before the Excel rows are saved.
        itemService.remove(null);
        List<StatisItem> statisItems = new ArrayList<>();
        for (CombinationProject project : combinationProjects) {
            StatisItem statisItem = new StatisItem();
            statisItem.setCode(project.getCode());
            // Each imported item is BASE, the type that executeStatisTask and readExpression
            // filter on.
            statisItem.setStaticType("BASE");
            statisItem.setCalcuMethod(project.getFunction());
            statisItem.setTableName(project.getTable());
            statisItem.setFieldName(project.getFieldName());
            statisItem.setRemark(project.getInfo().trim());
            statisItem.setSystemName(project.getSystemName());
            statisItem.setRelationTable(project.getRelationTalbe());
            statisItem.setDelflg("0");
            statisItem.setCondition(project.getCondition());
            statisItems.add(statisItem);
        }
        // Saved before readExpression runs so expressions can be resolved against these items.
        itemService.saveBatch(statisItems);
    }

    // 解析条件表达式表
    private void readExpression(String path) {
        ExcelReader reader = ExcelUtil.getReader(path + File.separator + "表达式融合.xls");
        List<Expression> expressions = reader.readAll(Expression.class);
        IoUtil.close(reader);
        // 唯一性校验
        StatisItemUtil.repeateCheck(expressions);
        // Only BASE items with a system name are used to resolve expression names.
        List<StatisItem> statisItems = itemService.list(Wrappers.lambdaQuery(StatisItem.class)
                .eq(StatisItem::getStaticType, "BASE")
                .isNotNull(StatisItem::getSystemName));
        // Per system, item remark to item code; a remark repeated within one system makes toMap
        // throw IllegalStateException.
        Map<String, Map<String, String>> systemRemarkMap = statisItems.stream()
                .collect(Collectors.groupingBy(StatisItem::getSystemName,
                        Collectors.toMap(StatisItem::getRemark, StatisItem::getCode)));
        // Per system, item code to its configured table value, later used for the cycle checks.
        Map<String, Map<String, String>> systemCodeMap = statisItems.stream()
                .collect(Collectors.groupingBy(StatisItem::getSystemName,
                        Collectors.toMap(StatisItem::getCode, StatisItem::getTableName)));
        expressionService.remove(null);
        List<StatisExpression> saveBatchExpressions = new ArrayList<>();
        // Matches one CJK character; any left after substitution means an item name was not
        // resolved.
        String regex = "[\\u4e00-\\u9fa5]";
        for (Expression expression : expressions) {
            Map<String, String> itemRemarkMap = systemRemarkMap.getOrDefault(expression.getSystemName(), Collections.emptyMap());
            Map<String, String> itemCodeMap = systemCodeMap.getOrDefault(expression.getSystemName(), Collections.emptyMap());
            List<String> keys = new ArrayList<>(itemRemarkMap.keySet());
            // Longer names are replaced first so a name containing a shorter one is not broken,
            // e.g. "AB" is replaced before "A".
            keys.sort((a, b) -> b.length() - a.length());
            String expressionStr = expression.getExpression();
            // Expression parts and table parts are paired by position within the ";"-separated
            // lists.
            List<String> tempExpressions = StrUtil.split(expressionStr, ";");
            List<String> tempTables = StrUtil.split(expression.getTable(), ";");
            // A count mismatch is only logged; the loop then uses the shorter list.
            if (tempExpressions.size() != tempTables.size()) {
                LOGGER.error("表达式配置有误，表达式数量和表信息数量不匹配！错误表达式：\n{}", expression);
            }
            List<String> newExpressions = new ArrayList<>();
            for (int i = 0; i < Math.min(tempExpressions.size(), tempTables.size()); i++) {
                String newExpression = tempExpressions.get(i);
                String newTable = tempTables.get(i);
                for (String key : keys) {
                    newExpression = newExpression.replace(key, itemRemarkMap.get(key));
                }
                if (newExpression.matches(".*" + regex + ".*")) {
                    LOGGER.error("存在项目未匹配成功! 表:{}, 表达式:{}", expression.getTable(), expression.getExpression());
                } else {
                    // Text before the first "/" counts as numerator and text after it as
                    // denominator; further parts are not checked.
                    List<String> molecularAndDenominator = StrUtil.split(newExpression, "/");
                    // 分子
                    String molecular = molecularAndDenominator.get(0);
                    List<String> moleculars = StatisItemUtil.getStrByPattern(molecular, "P\\d{4}");
                    for (String item : moleculars) {
                        String molecularTableName = itemCodeMap.get(item);
                        // The item's table value, with ";" read as "/", must contain every cycle
                        // listed in the expression's table part; a gap is only logged.
                        if (!StrUtil.split(molecularTableName.replace(";", "/"), "/")
                                .containsAll(StrUtil.split(newTable, "/"))) {
                            LOGGER.error("存在项目缺失周期类型! 表达式周期:{}, 表达式code:{}, 项目周期:{}, 项目code:{}", expression.getTable(),
                                    expression.getCode(), molecularTableName, molecular);
                        }
                    }
                    // 分母
                    String denominator = molecularAndDenominator.size() > 1 ? molecularAndDenominator.get(1) : "";
                    List<String> denominators = StatisItemUtil.getStrByPattern(denominator, "P\\d{4}");
                    for (String item : denominators) {
                        String denominatorTableName = itemCodeMap.get(item);
                        if (!StrUtil.split(denominatorTableName.replace(";", "/"), "/")
                                .containsAll(StrUtil.split(newTable, "/"))) {
                            LOGGER.error("存在项目缺失周期类型! 表达式周期:{}, 表达式code:{}, 项目周期:{}, 项目code:{}",
                                    expression.getTable(), expression.getCode(), denominatorTableName, denominator);
                        }
                    }
                    // Parts that resolved fully are kept even when the cycle checks logged a gap.
                    newExpressions.add(newExpression);
                }
            }
            StatisExpression statisExpression = new StatisExpression();
            statisExpression.setCode(expression.getCode());
            // Unresolved parts are left out, so the stored expression may have fewer parts than
            // the table list.
            statisExpression.setExpression(StrUtil.join(";", newExpressions));
            statisExpression.setRemark(expression.getInfo());
            statisExpression.setSystemName(expression.getSystemName());
            statisExpression.setTableName(expression.getTable());
            // Info keeps the original text with item names, while expression holds the resolved
            // item codes.
            statisExpression.setInfo(expression.getExpression());
            saveBatchExpressions.add(statisExpression);
        }
        expressionService.saveBatch(saveBatchExpressions);
    }

}
