/*
 * Static helpers behind a statistics report pipeline. Composite codes made of P item codes and C
 * condition codes are split into per-table base items, each paired with copies of its conditions.
 * Percentage strings are computed with Aviator from numerator and denominator values or from a
 * stored formula. Single-aggregate SELECT statements that share a main table are merged into
 * combined CASE WHEN queries, with aliases R<n> that keep each input query's position. Other
 * helpers post JSON to external endpoints for report codes and HTML, build a batch INSERT by
 * reflection, and detect duplicate imports.
 */
package com.df.sic.api.third.interaction.common.util;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.df.sic.api.third.interaction.entity.statis.SqlInfo;
import com.df.sic.api.third.interaction.entity.statis.StatisCondition;
import com.df.sic.api.third.interaction.entity.statis.StatisExpression;
import com.df.sic.api.third.interaction.entity.statis.StatisItem;
import com.df.sic.api.third.interaction.entity.statis.StatisValue;
import com.df.sic.api.third.interaction.service.statis.StatisItemService;
import com.df.sic.common.exception.BusinessException;
import com.df.sic.common.util.JsonUtils;
import com.df.spi.hospital.enums.HospitalEnum;
import com.df.spi.hospital.util.HttpUtils;
import com.googlecode.aviator.AviatorEvaluator;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Alias;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.Function;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectExpressionItem;
import net.sf.jsqlparser.statement.select.SelectItem;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Only calculteBaseExpression and its private helper need the Spring bean, because they use the
 * injected service. Every other member is static and can be called without a container.
 */
@Component
public class StatisItemUtil {

	private static final Logger log = LoggerFactory.getLogger(StatisItemUtil.class);

	/**
	 * 基础任务和表达式。
	 * P代表任务，E代表表达式，C代表条件，G代表表达式分组。后面跟随4位数字标识。
	 * <p>
	 * 形如：P0003，E0003，C0003
	 */
	public static final String REGULAR_REPORT_ITEM = "P\\d{4}";
	/**
	 * These patterns are not anchored, so they match anywhere inside a longer string. For example,
	 * "P0003_C0001" yields P0003 for the item pattern and C0001 for the condition pattern.
	 */
	public static final String REGULAR_REPORT_EXPRESSION = "E\\d{4}";
	public static final String REGULAR_REPORT_CONDITION = "C\\d{4}";
	public static final String REGULAR_REPORT_GROUP = "G\\d{4}";

	/**
	 * 指标或任务正则表达式
	 */
	public static final String REGULAR_REPORT_ITEM_EXPRESSION = "(" + REGULAR_REPORT_ITEM + ")|(" + REGULAR_REPORT_EXPRESSION + ")";

	/**
	 * Precompiled for replaceStrByRegular, which runs once per formula part; getStrByPattern
	 * instead compiles whatever regex it receives on every call.
	 */
	public static final Pattern PATTERN_ITEM = Pattern.compile(REGULAR_REPORT_ITEM);


	/**
	 * Used as the staticType filter when a P code's remark is looked up in the database, so only
	 * base items are read.
	 */
	public static final String ITEM_TYPE_BASE = "BASE";

	/**
	 * The four keys of the map built by getItemCodeByStatisExpression: the numerator codes, the
	 * denominator codes, the chosen formula, and numerator plus denominator codes together.
	 */
	public static final String MOLECULAR = "molecular";
	public static final String DENOMINATOR = "denominator";
	public static final String EXPRESSION = "expression";
	public static final String ALL = "all";

	/**
	 * An item code that contains this text anywhere marks all of its copied conditions with type
	 * HEJI; any other code marks them with NORMAL ("0").
	 */
	public static final String HEJI = "HEJI";
	public static final String NORMAL = "0";

	public static final String MONTH = "MONTH";
	public static final String QUARTER = "QUARTER";
	public static final String HALF = "HALF";
	public static final String YEAR = "YEAR";


	// 周期名称与周期表的映射
	public static final Map<String, String> CYCLE_TABLE_MAP =
			MapUtil.<String, String>builder(new LinkedHashMap<>())
			.put("FRESHCYCLE", "FRESHCYCLE")
			.put("FSZQB", "FSZQB")
			.put("AIH", "IUIZQB")
			.put("AID", "IUIZQB")
			.put("IUIZQB", "IUIZQB")
			.put("新鲜周期", "FRESHCYCLE")
			.put("复苏周期", "FSZQB")
			.put("AID周期", "AID")
			.put("AIH周期", "AIH")
			.put("IUI周期", "IUIZQB")
			.build();

	/**
	 * Read only on the P-code branch of calculteBaseExpression.
	 */
	@Autowired
	private StatisItemService itemService;

	/**
	 * 指标或任务拆解(返回的key全部是基础任务)
	 */
	public static Map<StatisItem, List<StatisCondition>> dismantlingItem(Set<String> codes, Map<String, StatisItem> itemCodeMap, Map<String, List<StatisCondition>> conditonCodeMap){

		// Keeps codes in input order. An entry from a later code replaces an earlier one only when
		// the two StatisItem keys are equal.
		Map<StatisItem, List<StatisCondition>> result = new LinkedHashMap<>();

		for (String itemCode : codes) {

			String category = itemCode.contains(HEJI) ? HEJI : NORMAL;

			// Collects every condition code in the order it appears; duplicates are kept, and the
			// list is empty when there are none.
			List<String> conditionCodes = getStrByPattern(itemCode, REGULAR_REPORT_CONDITION);

			List<String> itemCodes = getStrByPattern(itemCode, REGULAR_REPORT_ITEM);
			// A code with no P part is logged and skipped. Only the first P code found is used, so
			// a second one in the same string is ignored.
			if (CollUtil.isEmpty(itemCodes)){
				log.error("当前任务code不合法:{}",itemCode);
				continue;
			}
			String code = itemCodes.get(0);
			// Precondition: itemCodeMap must hold this code, because dismantlingBaseItem reads the
			// item's table name straight away.
			StatisItem tempItem = itemCodeMap.get(code);

			// 拆解指标
			List<StatisItem> tempItems = dismantlingBaseItem(tempItem, code, conditionCodes);

			Map<StatisItem, List<StatisCondition>> tempMap = new LinkedHashMap<>();

			for (StatisItem item : tempItems) {
				// 获取对应的条件
				tempMap.put(item, getValuesFromMap(conditonCodeMap,conditionCodes,category));
			}
			// 去掉无用项
			Map<StatisItem, List<StatisCondition>> newMap = StatisItemUtil.removeNotNeedItem(tempMap,null);
			// 将本次任务对应的条件添加
			result.putAll(newMap);
		}
		return result;
	}

	public static Map<String, List<String>> getItemCodeByStatisExpression(List<StatisExpression> statisExpressions, String cycle){
		Map<String, List<String>> result = new HashMap<>();

		// The expression and tableName strings are split on ";" into parallel lists. A formula
		// segment is chosen when its table segment contains cycle as a substring. Each match
		// overwrites all four keys, so the last matching segment across all expressions wins, and
		// the map is empty when nothing matches. For example, expression
		// "(P0001+P0002)/P0003;P0004/P0005" with tableName "FRESHCYCLE;FSZQB" and cycle "FSZQB"
		// gives numerator [P0004], denominator [P0005] and all [P0004, P0005].
		for (StatisExpression statisExpression : statisExpressions) {
			String expression = statisExpression.getExpression();

			List<String> expressions = StrUtil.split(expression,";");
			List<String> tableNames = StrUtil.split(statisExpression.getTableName(),";");
			for (int i = 0; i < expressions.size(); i++) {
				// Precondition: tableName has at least as many ";" segments as expression has.
				String tableName = tableNames.get(i);
				if (tableName.contains(cycle)){
					// 不同周期的时候需要取对应的周期的相关项
					String tempExpression = expressions.get(i);
					// The split is on every "/", and only the first two parts are read, so a
					// chosen segment must contain at least one slash.
					List<String> tempExpressions = StrUtil.split(tempExpression, "/");
					String molecular = tempExpressions.get(0);
					List<String> molecularItemCodes = getStrByPattern(molecular, REGULAR_REPORT_ITEM);
					String denominator = tempExpressions.get(1);
					List<String> denominatorItemCodes = getStrByPattern(denominator, REGULAR_REPORT_ITEM);

					// 分子code
					result.put(MOLECULAR,molecularItemCodes);
					// 分母code
					result.put(DENOMINATOR,denominatorItemCodes);
					// 表达式
					result.put(EXPRESSION,Collections.singletonList(tempExpression));

					List<String> allCodes = new ArrayList<>();
					CollUtil.addAll(allCodes,molecularItemCodes);
					CollUtil.addAll(allCodes,denominatorItemCodes);
					result.put(ALL,allCodes);
				}
			}
		}
		return result;
	}


	/**
	 * 根据正则，获取对应的字符串
	 */
	public static List<String> getStrByPattern(String input, String regular){
		// Returns every match in order, duplicates included, or an empty list when nothing
		// matches.
		List<String> matches = new ArrayList<>();

		// 创建一个Pattern对象
		Pattern pattern = Pattern.compile(regular);
		// 使用Pattern创建一个Matcher对象
		Matcher matcher = pattern.matcher(input);

		// 循环查找所有匹配的结果
		while (matcher.find()) {
			// 使用group()方法获取匹配的结果
			matches.add(matcher.group());
		}
		return matches;
	}


	/**
	 * 计算基础任务表达式(即除去表达式计算)
	 */
	public String calculteBaseExpression (String taskOrExpressionCode, String cycleType, Map<String, List<StatisExpression>> expressionCodeMap, Map<String, List<StatisExpression>> expressionRemarkMap, List<StatisValue> molecularValues, List<StatisValue> denominatorValues){
		String result;

		// Fast path when exactly one numerator value and one denominator value are given.
		// Otherwise the stored formula for the code is rebuilt with the values substituted in.
		if (molecularValues.size() == 1 && denominatorValues.size() == 1){
			BigDecimal molecularValue = molecularValues.get(0).getCalcuValue();
			BigDecimal denominatorCalcuValue = denominatorValues.get(0).getCalcuValue();
			// BigDecimal.equals compares scale too, so only a zero of scale 0 takes this early
			// return. That return bypasses the special formatting in delWithExpressionResult.
			if (BigDecimal.ZERO.equals(denominatorCalcuValue)){
				return "0.00%(" + molecularValue + "/0)";
			}
			// The division is evaluated by Aviator as a string such as "m/d", and its printed
			// result is parsed back to a Double.
			Double execute = Double.valueOf(AviatorEvaluator.execute(molecularValue + "/" + denominatorCalcuValue) + "");
			if (Double.isNaN(execute) || Double.isInfinite(execute)){
				execute = 0.0;
			}
			// Building the BigDecimal from the double's string form keeps the short decimal text
			// rather than the exact binary expansion. A ratio of 0.12345 becomes 12.345, which
			// HALF_UP rounds to 12.35, giving "12.35%(m/d)".
			BigDecimal value = new BigDecimal(String.valueOf(execute));
			value = value.multiply(BigDecimal.valueOf(100));
			value = value.setScale(2, RoundingMode.HALF_UP);
			result = value + "%" + "(" + molecularValue + "/" + denominatorCalcuValue + ")";
		}else {

			String expressionRmark;
			// A P code reads its remark from the database base item and keeps the text before the
			// first "_". Any other code takes the remark of the first expression listed under that
			// code in expressionCodeMap.
			if (taskOrExpressionCode.startsWith("P")){
				// 获取当前任务对应的表达式名称
				StatisItem statisItem = itemService.getOne(Wrappers.<StatisItem>lambdaQuery().eq(StatisItem::getCode, taskOrExpressionCode).eq(StatisItem::getStaticType,ITEM_TYPE_BASE));
				List<String> itemRemark = StrUtil.split(statisItem.getRemark(), "_");
				expressionRmark = itemRemark.get(0);
			}else {
				// 获取当前表达式对应的表达式名称
				StatisExpression statisExpression = expressionCodeMap.get(taskOrExpressionCode).get(0);
				expressionRmark = statisExpression.getRemark();
			}

			// The remark selects the group of expressions. A missing or empty group stops the
			// calculation with a BusinessException rather than producing a value.
			List<StatisExpression> statisExpressions = expressionRemarkMap.get(expressionRmark);
			if (CollectionUtils.isEmpty(statisExpressions)){
				throw new BusinessException("计算表达式 - 表达式信息不存在！表达式:" + expressionRmark);
			}
			// Precondition: some table segment of that group must contain cycleType, because the
			// formula is read from the EXPRESSION key next.
			Map<String, List<String>> expressionInfoMap = StatisItemUtil.getItemCodeByStatisExpression(statisExpressions, cycleType);

			// 当前计算表达式
			String expression = expressionInfoMap.get(StatisItemUtil.EXPRESSION).get(0);
			// 表达式对应的分子和分母任务code
			List<String> molecularAndDenominator = StrUtil.split(expression, "/");
			String molecular = molecularAndDenominator.get(0);
			// Values replace P codes strictly by position, so molecularValues must follow the
			// order of the codes in the formula. For example, "P0001+P0002" with values 3 and 4
			// becomes "3+4".
			String newMolecular = StatisItemUtil.replaceStrByRegular(molecular, molecularValues);
			String denominator = molecularAndDenominator.get(1);
			String newDenominator = StatisItemUtil.replaceStrByRegular(denominator, denominatorValues);

			// 解析公式
			Object newMolecularResult = AviatorEvaluator.execute(newMolecular);
			Object newDenominatorResult = AviatorEvaluator.execute(newDenominator);
			if ("0".equals(String.valueOf(newDenominatorResult))){
				return "0.00%(" + newMolecularResult + "/0)";
			}

			// 计算分子/分母结果
			Double execute;
			// On failure the empty string is returned before delWithExpressionResult runs, so
			// callers must accept "" as well as a percentage.
			try {
				execute = Double.valueOf(AviatorEvaluator.execute(newMolecular + "/" + newDenominator) + "");
			}catch (Exception e){
				log.error("当前表达式计算失败，分子：{}，分母：{},表达式：{},错误信息：{}", newMolecular, newDenominator,expression, e);
				// 为了不影响其他报表生成，这里直接返回空字符串
				return "";
			}

			// 如果结果为 NaN（不是数字）或 Infinity（无穷大）时赋值为0
			if (Double.isNaN(execute) || Double.isInfinite(execute)){
				execute = 0.0;
			}
			BigDecimal value = new BigDecimal(String.valueOf(execute));
			value = value.multiply(BigDecimal.valueOf(100));
			value = value.setScale(2, RoundingMode.HALF_UP);
			result =  value + "%" + "(" + newMolecularResult + "/" + newDenominatorResult + ")";
		}

		// 对部分表达式做特殊处理
		result = delWithExpressionResult(taskOrExpressionCode, result);
		return result;
	}

	/**
	 * 对特殊表达式处理
	 */
	private String delWithExpressionResult(String taskOrExpressionCode, String result) {
		// For codes starting with E0077 or E0200, the percentage is turned into a two-decimal
		// fraction and the bracketed part is dropped. For example, "12.35%(3/4)" becomes 12.35 /
		// 100 = 0.1235, formatted as "0.12".
		if (taskOrExpressionCode.startsWith("E0077") || taskOrExpressionCode.startsWith("E0200")){
			result = result.substring(0, result.indexOf("%"));

			// 将百分数转为小数
			double value = Double.parseDouble(result) / 100.0;
			result = String.format("%.2f", value);
		}
		return result;
	}

	/**
	 * 依次将字符串中的指标code替换为计算值
	 */
	public static String replaceStrByRegular(String input, List<StatisValue> statisValues) {
		// 创建Matcher对象
		Matcher matcher = PATTERN_ITEM.matcher(input);

		// 用于构建替换后的字符串
		StringBuffer output = new StringBuffer();

		// 使用列表索引来跟踪替换的值
		int index = 0;

		// 查找所有的指标code并进行替换
		while (matcher.find()) {
			// Codes beyond the end of the value list stay as they are, and extra values are
			// ignored. A null calcuValue is written as the text "null".
			if (index < statisValues.size()){
				StatisValue statisValue = statisValues.get(index++);
				String calcuValue =String.valueOf(statisValue.getCalcuValue());
				matcher.appendReplacement(output, calcuValue);
			}else {
				matcher.appendReplacement(output, matcher.group());
			}
		}

		// 追加字符串的剩余部分
		matcher.appendTail(output);


		return output.toString();
	}

	/**
	 * 将指标进一步细分
	 */
	private static List<StatisItem> dismantlingBaseItem(StatisItem statisItem,String code,List<String> conditionCodes){
		// Splitting happens in two stages. First, the table, field and condition strings are split
		// on ";" in parallel. A single field name applies to every segment, and the original
		// condition is kept unless there is more than one condition segment. Then each table
		// segment is split on "/" into separate items. For example, tableName "A/B;C" with
		// fieldName "X" yields items for A, B and C, all with field X.
		List<StatisItem> result = new ArrayList<>();

		List<StatisItem> tempResult = new ArrayList<>();

		List<String> tempTableNames = StrUtil.split(statisItem.getTableName(), ";");
		List<String> tempFieldNames = StrUtil.split(statisItem.getFieldName(), ";");
		List<String> tempConditions = StrUtil.split(statisItem.getCondition(), ";");
		for (int i = 0; i < tempTableNames.size(); i++) {
			StatisItem tempItem = new StatisItem();
			// The bean copy takes all properties first, and then the segment-specific values
			// overwrite them.
			BeanUtil.copyProperties(statisItem,tempItem);
			tempItem.setTableName(tempTableNames.get(i));

			// Precondition: there must be either one field segment or at least as many field
			// segments as table segments; the same holds for condition segments when there is more
			// than one.
			tempItem.setFieldName(tempFieldNames.size() == 1? tempFieldNames.get(0): tempFieldNames.get(i));
			if (tempConditions.size() > 1){
				tempItem.setCondition(tempConditions.get(i));
			}
			tempResult.add(tempItem);
		}

		for (StatisItem item : tempResult) {
			List<String> itemTables = StrUtil.split(item.getTableName(), "/");
			for (String itemTable : itemTables) {
				StatisItem tempItem = new StatisItem();
				BeanUtil.copyProperties(item,tempItem);
				// Every split item carries the bare P code and the condition codes joined by "_",
				// for example "C0001_C0002", or an empty string when there are none.
				tempItem.setCode(code);
				tempItem.setTableName(itemTable);
				tempItem.setConditionCodes(StrUtil.join("_",conditionCodes));
				result.add(tempItem);
			}
		}

		return result;
	}


	/**
	 * Changes the given map in place and returns that same map. Entries with no conditions are
	 * always kept, even when expressionTable does not match.
	 */
	private static Map<StatisItem, List<StatisCondition>> removeNotNeedItem(Map<StatisItem, List<StatisCondition>> param,String expressionTable) {
		Iterator<Map.Entry<StatisItem, List<StatisCondition>>> iterator = param.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry<StatisItem, List<StatisCondition>> entry = iterator.next();

			String itemTableName = entry.getKey().getTableName();

			List<StatisCondition> statisConditions = entry.getValue();

			// 如果当前指标下的条件为空，不需要处理
			if (CollUtil.isEmpty(statisConditions)){
				continue;
			}

			// 当前指标如果全部条件都满足，即flg为true，说明全部条件都是同一个表，需要判断指标和条件是否在同一个表，如果不是，则需要去除
			// 如果flg为false，说明条件不是同一个，则需要合并的时候去除
			// 这里只有条件中有表名，才可以进行如下判断
			boolean flg = true;

			// The table check is a substring test, so an item table "A" counts as present in a
			// condition table "AB".
			for (StatisCondition statisCondition : statisConditions) {
				if(!statisCondition.getTableName().contains(itemTableName)){
					flg = false;
				}
			}

			// The entry is removed when a non-blank expressionTable does not contain the item
			// table, or when any condition failed the check above.
			if ((StrUtil.isNotBlank(expressionTable) && !expressionTable.contains(itemTableName)) || !flg){
				iterator.remove();
			}
		}
		return param;
	}


	/**
	 * 获取sql语句
	 */
	public static List<String> getSql(List<String> sqls) {
		// parseSQL's output is grouped by main table. In each group, statements that were broken
		// down are merged into one SELECT for those without joins and one SELECT per distinct join
		// text. Statements that could not be broken down pass through unchanged. Each aggregate is
		// aliased R<index>, where index is the statement's position in the input list, so callers
		// can map result columns back to input queries. Groups come out in hash-map order, and any
		// exception stops processing and returns whatever was built so far.
		List<String> result = new ArrayList<>();


		try {
			List<SqlInfo> sqlInfos = parseSQL(sqls);
			Map<String, List<SqlInfo>> tableMap = sqlInfos.stream().collect(Collectors.groupingBy(SqlInfo::getMainTable, Collectors.toList()));

			for (Map.Entry<String, List<SqlInfo>> entry : tableMap.entrySet()) {
				List<SqlInfo> sqlInfoList = entry.getValue();
				if (sqlInfoList.isEmpty()) continue;

				List<SqlInfo> newSqlInfoList = sqlInfoList.stream()
						.filter(info->StrUtil.isBlank(info.getSql()))
						.collect(Collectors.toList());

				List<SqlInfo> normalValues = newSqlInfoList.stream()
						.filter(info->StrUtil.isBlank(info.getJoinInfo()))
						.collect(Collectors.toList());
				if (!normalValues.isEmpty()){
					StringJoiner selectItems = new StringJoiner(",\n");
					for (SqlInfo info : normalValues) {
						// For example, function COUNT, condition "a.X = 1", field "a.ID" and index
						// 2 give "COUNT(CASE WHEN a.X = 1 THEN a.ID ELSE NULL END) AS R2".
						String caseWhenClause = String.format("%s(CASE WHEN %s THEN %s ELSE NULL END) AS R%d",
								info.getFunctionStr(), info.getWhereCondition(), info.getFunctionFieldStr(), info.getIndex());

						// 处理 count(distinct...) 的情况
						if (info.getFunctionFieldStr().contains("DISTINCT")) {
							// Moves DISTINCT outside the CASE so that it applies to the aggregate.
							// A field "DISTINCT a.ID" turns into "COUNT(DISTINCT CASE WHEN a.X = 1
							// THEN  a.ID ELSE NULL END)".
							caseWhenClause = caseWhenClause.replace("DISTINCT", "").replace("CASE", "DISTINCT CASE");
						}

						selectItems.add(caseWhenClause);
					}
					StringBuilder sb = new StringBuilder();
					// The alias and time condition of the group's first statement are used for the
					// whole merged query, so all statements in a group must share them.
					sb.append("SELECT ").append(selectItems).append(" FROM ") .append(entry.getKey()).append(" ").append(normalValues.get(0).getMainTableAlias())
							.append(" WHERE ").append(normalValues.get(0).getTimeCondition());
					result.add(sb.toString());
				}

				List<SqlInfo> leftJoinValues = newSqlInfoList.stream()
						.filter(info->StrUtil.isNotBlank(info.getJoinInfo()))
						.collect(Collectors.toList());
				if (!leftJoinValues.isEmpty()){
					// Statements whose join text is identical share one merged query.
					Map<String, List<SqlInfo>> tempMap = leftJoinValues.stream().collect(Collectors.groupingBy(SqlInfo::getJoinInfo));
					for (Map.Entry<String, List<SqlInfo>> tempEntry : tempMap.entrySet()) {
						StringJoiner selectItems = new StringJoiner(",\n");
						for (SqlInfo info : tempEntry.getValue()) {
							String caseWhenClause = String.format("%s(CASE WHEN %s THEN %s ELSE NULL END) AS R%d",
									info.getFunctionStr(), info.getWhereCondition(), info.getFunctionFieldStr(), info.getIndex());

							// 处理 count(distinct...) 的情况
							if (info.getFunctionFieldStr().contains("DISTINCT")) {
								caseWhenClause = caseWhenClause.replace("DISTINCT", "").replace("CASE", "DISTINCT CASE");
							}

							selectItems.add(caseWhenClause);
						}
						StringBuilder sb = new StringBuilder();
						sb.append("SELECT ").append(selectItems).append(" FROM ");
						// The alias and time condition come from the first joined statement of the
						// table group, not from the current join subgroup.
						sb.append(entry.getKey()).append(" ").append(leftJoinValues.get(0).getMainTableAlias()).append(" ").append(tempEntry.getKey()).append(" ");
						sb.append("WHERE ").append(leftJoinValues.get(0).getTimeCondition());
						result.add(sb.toString());
					}
				}

				sqlInfoList.stream()
						.filter(info->StrUtil.isNotBlank(info.getSql()))
						.forEach(info->{
					// Pass-through SQL must name its result column "statisValue", which is renamed
					// to the same R<index> form used by the merged queries.
					String sql = info.getSql().replace("statisValue","R" +info.getIndex());
					result.add(sql);
				});

			}

		}catch (Exception e){
			e.printStackTrace();
		}


		return result;
	}

	/**
	 * 解析sql语句
	 */
	public static List<SqlInfo> parseSQL(List<String> sqls) {
		List<SqlInfo> sqlInfos = new ArrayList<>();

		// A statement that fails to parse is logged and skipped, but i still advances, so the
		// later R indexes keep their input positions.
		for (int i = 0; i < sqls.size(); i++) {
			String sql = sqls.get(i);

			Select selectStatement = null;
			try {
				selectStatement = (Select) CCJSqlParserUtil.parse(sql);
			} catch (JSQLParserException e) {
				log.error("SQL解析异常，SQL:{}",sql);
				continue;
			}
			// Precondition: each statement is a plain SELECT whose FROM item is a table. Other
			// shapes throw ClassCastException, which ends the whole batch in getSql.
			PlainSelect plainSelect = (PlainSelect) selectStatement.getSelectBody();

			// 解析主表信息
			Table table = (Table) plainSelect.getFromItem();
			String mainTable = table.getName();
			// An empty alias is used when the table has none.
			String mainTableAlias = Optional.ofNullable(table.getAlias()).map(Alias::getName).orElse("");

			// 解析 JOIN 信息
			String joinInfo = Optional.ofNullable(plainSelect.getJoins())
					.map(joins -> joins.stream().map(Join::toString).collect(Collectors.joining(" ")))
					.orElse("");

			// 解析 WHERE 条件
			List<String> conditions = new ArrayList<>();
			// A statement with no WHERE clause fails here, because extractConditions calls
			// toString on the null expression.
			extractConditions(plainSelect.getWhere(), conditions);

			// 分离时间条件和其他条件
			List<String> normalConditions = conditions.stream()
					.filter(cond -> !cond.contains("STAMON"))
					.collect(Collectors.toList());
			List<String> timeConditions = conditions.stream()
					.filter(cond -> cond.contains("STAMON"))
					.collect(Collectors.toList());

			// 解析 SELECT 字段部分的函数
			String functionStr = null;
			String functionFieldStr = null;
			// A statement can be broken down only when its SELECT list is exactly one function
			// call. The function name and its first argument are kept, with a "DISTINCT " prefix
			// when the call is distinct.
			if (plainSelect.getSelectItems().size() == 1) {
				SelectItem selectItem = plainSelect.getSelectItems().get(0);
				if (selectItem instanceof SelectExpressionItem) {
					SelectExpressionItem expressionItem = (SelectExpressionItem) selectItem;
					if (expressionItem.getExpression() instanceof Function) {
						Function function = (Function) expressionItem.getExpression();
						functionStr = function.getName();
						StringBuilder fieldStr = new StringBuilder();
						if (function.isDistinct()) {
							fieldStr.append("DISTINCT ");
						}
						fieldStr.append(function.getParameters().getExpressions().get(0).toString());
						functionFieldStr = fieldStr.toString();
					}
				}
			}

			SqlInfo sqlInfo = new SqlInfo();
			sqlInfo.setMainTable(mainTable);
			sqlInfo.setMainTableAlias(mainTableAlias);
			sqlInfo.setJoinInfo(joinInfo);
			sqlInfo.setWhereCondition(StrUtil.join(" AND ", normalConditions));
			sqlInfo.setTimeCondition(timeConditions.isEmpty() ? "" : timeConditions.get(0));
			sqlInfo.setFunctionStr(functionStr);
			sqlInfo.setFunctionFieldStr(functionFieldStr);
			sqlInfo.setIndex(i);

			// When there is no function name or field, the raw SQL is kept so that getSql passes
			// it through unchanged.
			if (StrUtil.isBlank(functionStr) || StrUtil.isBlank(functionFieldStr)){
				sqlInfo.setSql(sql);
			}

			sqlInfos.add(sqlInfo);
		}
		return sqlInfos;
	}

	/**
	 * 递归遍历 WHERE 子句的表达式，提取条件
	 */
	private static void extractConditions(Expression expression, List<String> conditions) {
		// Flattens a tree of ANDs from left to right. An OR, or any other expression that is not
		// an AND, is kept whole as a single condition.
		if (expression instanceof AndExpression) {
			AndExpression andExpression = (AndExpression) expression;
			extractConditions(andExpression.getLeftExpression(), conditions);
			extractConditions(andExpression.getRightExpression(), conditions);
		} else {
			conditions.add(expression.toString());
		}
	}


	/**
	 * 获取值
	 */
	public static List<StatisCondition> getValuesFromMap(Map<String, List<StatisCondition>> map, List<String> keys,String category) {

		// Returns an empty list when no keys are given. Keys missing from the map are skipped, and
		// a key listed twice adds its conditions twice.
		if (CollUtil.isEmpty(keys)){
			return Collections.emptyList();
		}

		List<StatisCondition> values = new ArrayList<>();
		for (String key : keys) {
			List<StatisCondition> valueList = map.get(key);
			if (CollUtil.isNotEmpty(valueList)){
				values.addAll(valueList);
			}
		}

		// 都变成需要的条件
		List<StatisCondition> result = new ArrayList<>();
		for (StatisCondition value : values) {
			StatisCondition statisCondition = new StatisCondition();
			// The shallow copy lets demand and type be set without changing the condition objects
			// shared in the map.
			BeanUtil.copyProperties(value,statisCondition);
			statisCondition.setDemand(true);
			statisCondition.setType(category);

			result.add(statisCondition);
		}
		return result;
	}

	/**
	 * 获取模板对应的所有报表code
	 */
	public static List<String> getReportCodesByTemplateId(String sysName, String hospitalCode, String templateId, String url){

		// Posts {system, hospital, printname} as JSON and expects back an object with a "code"
		// list. An unparseable body or an empty object gives an empty list; an object without
		// "code" gives null.
		Map<String,String> param = new HashMap<>();
		param.put("system",sysName);
		param.put("hospital",getHospitalNameByCode(hospitalCode));
		param.put("printname",templateId);

		String reportCodesStr = HttpUtils.doPost(url, JsonUtils.toJsonString(param));

		// 报错，调用失败
		Map<String,List<String>> codeMap;
		try {
			codeMap = JSON.parseObject(reportCodesStr, new TypeReference<Map<String,List<String>>>(){});
		}catch (Exception exception){
			log.error("请求算法获取报表code接口响应失败,响应信息:{}",reportCodesStr);
			return Collections.emptyList();
		}

		if (CollUtil.isEmpty(codeMap)){
			log.error("统计 - 指定报表编码不存在");
			return Collections.emptyList();
		}
		return codeMap.get("code");
	}

	/**
	 * 生成报表HTML
	 */
	public static String generateHtml(String sysName, String hospitalCode, String templateId, Map<String, Object> result, String url){

		Map<String,Object> param = new HashMap<>();
		param.put("system",sysName);
		param.put("hospital",getHospitalNameByCode(hospitalCode));
		param.put("printname",templateId);
		// The result map is serialised to a JSON string, then nested as the string field
		// "jsondata" inside the outer JSON body.
		param.put("jsondata",JsonUtils.toJsonString(result));

		String htmlResp = HttpUtils.doPost(url, JsonUtils.toJsonString(param));

		// 报错，调用失败
		Map<String,String> htmlMap;
		try {
			htmlMap = JSON.parseObject(htmlResp, new TypeReference<Map<String,String>>(){});
		}catch (Exception exception){
			log.error("请求算法生成HTML接口响应失败,响应信息:{}",htmlResp);
			return "";
		}
		// Returns the "dataInsertHtml" field, or "" when the response cannot be parsed.
		return htmlMap.get("dataInsertHtml");
	}

	/**
	 * 获取所有报表code
	 */
	public static List<String> getAllReportCode(String sysName, String hospitalCode,String url){

		// Same call pattern as getReportCodesByTemplateId, but without a template, so the endpoint
		// is asked for every code of the system and hospital.
		Map<String,String> param = new HashMap<>();
		param.put("system",sysName);
		param.put("hospital",getHospitalNameByCode(hospitalCode));

		String allCodeStr = HttpUtils.doPost(url, JsonUtils.toJsonString(param));

		// 报错，调用失败
		Map<String,List<String>> codeMap;
		try {
			codeMap = JSON.parseObject(allCodeStr, new TypeReference<Map<String,List<String>>>(){});
		}catch (Exception exception){
			log.error("请求算法获取所有报表code接口响应失败,响应信息:{}",allCodeStr);
			return Collections.emptyList();
		}

		if (CollUtil.isEmpty(codeMap)){
			log.error("统计 - 报表编码不存在");
			return Collections.emptyList();
		}
		return codeMap.get("code");
	}


	/**
	 * 获取医院名称
	 */
	public static String getHospitalNameByCode(String hospitalCode){
		String hospitalName = "";
		HospitalEnum.HOSPITAL_INFO[] values = HospitalEnum.HOSPITAL_INFO.values();
		// The whole enum is scanned and the last matching entry wins. An unknown code yields "",
		// which is then sent to the endpoints as the hospital name.
		for (HospitalEnum.HOSPITAL_INFO value : values) {
			if (Objects.equals(value.getHospitalCode(),hospitalCode)){
				hospitalName = value.getHospitalName();
			}
		}
		return hospitalName;
	}


	/**
	 * 自动生成批量插入sql
	 */
	public static String generateBatchInsertSql(Class<?> entityClass, List<?> entities, String tableName) {

		// 获取所有有效字段（排除非表字段和主键）
		Field[] fields = entityClass.getDeclaredFields();

		// Only fields declared on entityClass itself are read, not inherited ones. Fields marked
		// @TableField(exist = false) are dropped, and so is any field named "id" in any letter
		// case.
		List<Field> filteredFields = Arrays.stream(fields)
				.filter(field -> {
					TableField tableField = field.getAnnotation(TableField.class);
					return (tableField == null || tableField.exist()) // 排除非表字段
							&& !"id".equalsIgnoreCase(field.getName()); // 排除主键
				})
				.collect(Collectors.toList());


		// 生成字段列表
		String columns = filteredFields.stream()
				.map(field -> {
					// The @TableField value is used when it is non-blank; otherwise the field name
					// is converted to underscore form, for example createTime becomes create_time.
					TableField tableField = field.getAnnotation(TableField.class);
					return tableField != null && StrUtil.isNotBlank(tableField.value())
							? tableField.value()
							: StrUtil.toUnderlineCase(field.getName());
				})
				.collect(Collectors.joining(","));

		// 开始构建SQL
		StringBuilder sql = new StringBuilder()
				.append("INSERT INTO ")
				.append(tableName)
				.append(" (").append(columns).append(") VALUES ");

		// 处理每个实体
		for (int i = 0; i < entities.size(); i++) {
			Object entity = entities.get(i);
			// Columns and values come from the same filteredFields list, so they stay aligned
			// whatever order the reflection returns. Two entities give "VALUES ('a', '1'), ('b',
			// NULL)": every non-null value is quoted text from toString, with single quotes
			// doubled. An empty list leaves nothing after VALUES.
			sql.append(i == 0 ? "(" : ", (");

			// 处理每个字段值
			for (int j = 0; j < filteredFields.size(); j++) {
				Field field = filteredFields.get(j);
				field.setAccessible(true);

				try {
					Object value = field.get(entity);
					// 转义单引号
					sql.append(value == null ? "NULL" : "'" + value.toString().replace("'", "''") + "'");

					if (j < filteredFields.size() - 1) {
						sql.append(", ");
					}
				} catch (IllegalAccessException e) {
					throw new RuntimeException("无法访问字段: " + field.getName(), e);
				}
			}
			sql.append(")");
		}
		return sql.toString();
	}


	/**
	 * 按info字段检查导入数据是否存在重复项
	 */
	public static <T> boolean repeateCheck(List<T> objs) {
		// Returns false for a null or empty list. Otherwise it counts each object's "info"
		// property, logs every value that appears more than once, and returns true if any does.
		if (CollUtil.isEmpty(objs)){
			return false;
		}

		Map<String, Integer> infoMap = new HashMap<>();

		for (Object obj : objs) {
			Map<String, Object> objMap = BeanUtil.beanToMap(obj);
			// The property must be a String. Objects with no info value all count under the null
			// key, so two of them count as a duplicate.
			String key = (String)objMap.get("info");
			infoMap.put(key, infoMap.getOrDefault(key,0) + 1);
		}

		boolean repeateFlg = false;
		for (Map.Entry<String, Integer> entry : infoMap.entrySet()) {
			if (entry.getValue() > 1) {
				log.error("导入存在重复项！{}", entry.getKey());
				repeateFlg = true;
			}

		}
		return repeateFlg;
	}

}
