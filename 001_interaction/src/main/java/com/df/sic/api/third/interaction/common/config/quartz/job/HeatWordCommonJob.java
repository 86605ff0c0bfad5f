/*
 * Periodically counts how often each distinct value appears in a configured table column and
 * caches the ranked counts in Redis. At startup, initDataSourceMap builds one Druid pool per
 * configured system into a static map keyed by system name. execute reads every heat-word config,
 * skips those whose period has not elapsed, and passes the rest to handleOptionValue.
 * handleOptionValue looks up the pool by the config's system name, runs a GROUP BY count query and
 * blanks four fields on each row. It then writes the list as JSON to Redis and only afterwards
 * stamps the config's last calculation time.
 */
package com.df.sic.api.third.interaction.common.config.quartz.job;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.alibaba.druid.pool.DruidDataSource;
import com.alibaba.druid.util.JdbcUtils;
import com.df.sic.api.third.interaction.entity.BaseHeatObject;
import com.df.sic.api.third.interaction.entity.DataSourceConfig;
import com.df.sic.api.third.interaction.entity.HeatWordConfig;
import com.df.sic.api.third.interaction.mapper.DatasourceConfigMapper;
import com.df.sic.api.third.interaction.mapper.HeatWordConfigMapper;

import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.sql.DataSource;

import org.apache.commons.collections.MapUtils;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 热度词任务
 *
 */
@Component
public class HeatWordCommonJob implements Job {

    private static final Logger log = LoggerFactory.getLogger(HeatWordCommonJob.class);

    @Autowired
    private DatasourceConfigMapper datasourceConfigMapper;

    @Autowired
    private HeatWordConfigMapper heatWordConfigMapper;

    @Autowired
    private RedisTemplate<String,String> redisTemplate;

    /**
     * 数据库连接池
     */
    private static Map<String, DataSource> dataSourceMap = new HashMap<>();

    /**
     * 获取一个数据源
     * @param jdbcUrl
     * @param username
     * @param password
     * @param driverClassName
     */
    private DataSource createDruidDataSource(String jdbcUrl, String username, String password, String driverClassName) {
        // Only the driver, URL and credentials are set here; no pool sizing or validation is
        // configured.
        DruidDataSource druidDataSource = new DruidDataSource();
        druidDataSource.setDriverClassName(driverClassName);
        druidDataSource.setUrl(jdbcUrl);
        druidDataSource.setUsername(username);
        druidDataSource.setPassword(password);
        return druidDataSource;
    }

    @PostConstruct
    // 初始化获取数据源
    public void initDataSourceMap() {
        // The map is static, so pools built by the first initialised instance are shared by later
        // ones. Once the map holds any entry, this method adds nothing, so a system added to the
        // config table later is not picked up here.
        if (MapUtils.isEmpty(dataSourceMap)) {
            List<DataSourceConfig> dataSourceConfigs = datasourceConfigMapper.selectList(null);
            for (DataSourceConfig sourceConfig : dataSourceConfigs) {
                String systemName = sourceConfig.getSystemName();
                DataSource druidDataSource = createDruidDataSource(sourceConfig.getJdbcUrl(), sourceConfig.getUsername(),
                        sourceConfig.getPassword(), sourceConfig.getDriverClassName());
                // With duplicate system names the first config's pool is kept; the later pool is
                // built but never stored.
                dataSourceMap.putIfAbsent(systemName, druidDataSource);
            }
        }
    }

    @Override
    public void execute(JobExecutionContext context) {
        // A null wrapper selects every config row with no condition.
        List<HeatWordConfig> heatWordConfigs = heatWordConfigMapper.selectList(null);
        for (HeatWordConfig heatWordConfig : heatWordConfigs) {
            // 先判断是否需要计算
            if (!needCalculate(heatWordConfig)) {
                continue;
            }
            // 根据类型，调用对应的方法
            switch (heatWordConfig.getHwType()) {
                case "1":
                    // 计算数据库里的 选项值的热度
                    handleOptionValue(heatWordConfig);
                    break;
                default:
                    // default里默认调用一个默认的方法
                    handleOptionValue(heatWordConfig);
                    // TODO 其他类型，暂时没有
            }
        }
    }

    private boolean needCalculate(HeatWordConfig heatWordConfig) {
        if (heatWordConfig.getLastCalculateTime() == null) {
            return true;
        }
        // 判断距上次计算是否已满计算周期（天）
        long daysBetween = ChronoUnit.DAYS.between(heatWordConfig.getLastCalculateTime().toLocalDate(), LocalDateTime.now().toLocalDate());
        // Days are counted between calendar dates, ignoring time of day: a run at 23:59 followed
        // by one at 00:01 the next day gives 1, which meets a period of 1. A period of 0 makes the
        // config due on every run.
        if (daysBetween >= heatWordConfig.getCalculatePeriod().intValue()) {
            return true;
        } else {
            return false;
        }
    }

    private void handleOptionValue(HeatWordConfig heatWordConfig) {
        try {
            String tableName = heatWordConfig.getTableName();
            String fieldName = heatWordConfig.getColumnName();
            // For column dept and table t_patient this gives SELECT dept as heatName, COUNT(dept)
            // AS heatCount FROM t_patient GROUP BY dept ORDER BY heatCount DESC, so the most
            // frequent values come first.
            String sql = String.format("SELECT %s as heatName, COUNT(%s) AS heatCount FROM %s GROUP BY %s ORDER BY heatCount DESC",fieldName,fieldName,tableName,fieldName);
            DataSource dataSource = dataSourceMap.get(heatWordConfig.getSystemName());
            if (dataSource == null) {
                log.error("热度词任务 HeatWordCommonJob- 未找到数据源{}", heatWordConfig.getSystemName());
                return;
            }
            // 执行sql查询数据
            List<Map<String,Object>> sqlResults = JdbcUtils.executeQuery(dataSource,sql);
            // The query's aliases heatName and heatCount are what this copy matches against
            // BaseHeatObject property names.
            List<BaseHeatObject> results = BeanUtil.copyToList(sqlResults, BaseHeatObject.class);
            // 移除无用字段
            for (BaseHeatObject baseHeatObject : results) {
                // These four fields are cleared so that they carry no value in the cached JSON.
                baseHeatObject.setFirstLetter(null);
                baseHeatObject.setFullPinYin(null);
                baseHeatObject.setWbFirstLetterCode(null);
                baseHeatObject.setWbFullPinYinCode(null);
            }
            // 存储 "heatword:统一平台大系统标识:统一平台大系统标识或者对应字段:"
            StrBuilder key = new StrBuilder();
            // For system CCRM and feature diag the key is "heatword:CCRM:diag:", trailing colon
            // included; readers must build it the same way. Each run overwrites the value, and no
            // expiry is set.
            key.append("heatword:" + heatWordConfig.getSystemName() + ":" + heatWordConfig.getFeature() + ":");
            redisTemplate.opsForValue().set(key.toString(), JSONUtil.toJsonStr(results));
            // 存储成功之后，修改最后一次计算时间
            HeatWordConfig updateHeatWordConfig = new HeatWordConfig();
            // The timestamp is written only after the Redis write returns, so a failed query
            // leaves the config due on the next run.
            updateHeatWordConfig.setId(heatWordConfig.getId());
            updateHeatWordConfig.setLastCalculateTime(LocalDateTime.now());
            heatWordConfigMapper.updateById(updateHeatWordConfig);
            log.info("热度词任务 HeatWordCommonJob- 处理成功{}", heatWordConfig.getFeature());
        } catch (SQLException sqlex) {
            // On SQLException the last calculation time is not updated, so the config is retried
            // on the next run; only SQLException is caught here.
            log.error("热度词任务 HeatWordCommonJob- 处理失败{}", sqlex);
        }
    }

    /**
     * 处理动态参数，没有，暂时不需要处理
     * @param heatWordConfig
     */
    private void handleDynamicParams(HeatWordConfig heatWordConfig) {
        // Runs the config's SQL, then for each returned row substitutes that row's values into the
        // same SQL and runs it again. The results of the second query are discarded.
        try {
            // 执行第一条查询
            DataSource dataSource = dataSourceMap.get(heatWordConfig.getSystemName());
            List<Map<String, Object>> firstSqlResults = JdbcUtils.executeQuery(dataSource, heatWordConfig.getSql());

            for (Map<String, Object> row : firstSqlResults) {
                // 构建第二条 SQL，替换动态参数
                String processedSecondSql = processSqlParams(heatWordConfig.getSql(), row);
                // 执行第二条查询
                JdbcUtils.executeQuery(dataSource, processedSecondSql);
            }
        } catch (SQLException sqlex) {
            log.error("热度词任务 HeatWordCommonJob- 处理失败{}", sqlex);
        }
    }

    /**
     * 替换动态参数
     * @param sql
     * @param rowData
     * @return
     */
    private String processSqlParams(String sql, Map<String, Object> rowData) {
        // 假设 SQL 中的动态参数格式为 {{param_name}}
        for (Map.Entry<String, Object> entry : rowData.entrySet()) {
            // Each row column replaces every {{column}} occurrence: with row {id=5}, "WHERE id =
            // {{id}}" becomes "WHERE id = 5". Columns with no matching placeholder leave the SQL
            // unchanged.
            sql = sql.replace("{{" + entry.getKey() + "}}", entry.getValue().toString());
        }
        return sql;
    }
}
