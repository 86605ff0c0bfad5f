/*
 * Base class for calendar processors that read schedule rows directly from a hospital database.
 * getCalendarList finds the calendar-type interface config among those from nacosConfigService and
 * takes its first DbInfo. It fills that SQL with the request parameters, collapses whitespace, and
 * runs it through a lazily built JdbcTemplate, mapping columns onto CalendarResponse by property
 * name. The three public getters return null here, so subclasses have to override them.
 */
package com.df.sic.api.third.interaction.calendarprocesser;

import cn.hutool.json.JSONUtil;

import com.df.sic.api.third.interaction.common.util.CommFunc;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarEtReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarIuiReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarOpuReq;
import com.df.sic.api.third.interaction.entity.req.calendar.CalendarParam;
import com.df.spi.hospital.enums.DataTypeEnum;
import com.df.sic.api.third.interaction.model.response.CalendarResponse;
import com.df.sic.api.third.interaction.service.NacosConfigService;
import com.df.spi.hospital.api.common.domain.common.config.DbInfo;
import com.df.spi.hospital.api.common.domain.common.config.InterfaceConfig;
import com.df.spi.hospital.api.common.exception.SdkException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public  abstract class AbstractCalendarProcessor{

    private static final Logger log = LoggerFactory.getLogger(AbstractCalendarProcessor.class);

    /**
     * Built once on first use and kept for the life of the instance.
     */
    private JdbcTemplate  jdbcTemplate;

    @Autowired
    protected NacosConfigService nacosConfigService;

    /**获取取卵日程*/
    public List<CalendarOpuReq> getOpu(String opuUrl, String startDate, String endDate) {
        return null;
    }

    /**获取人工授精日程*/
    public List<CalendarIuiReq> getIui(String iuiUrl, String startDate, String endDate) {
        return null;
    }

    /**获取胚胎移植日程*/
    public List<CalendarEtReq> getEt(String etUrl, String startDate, String endDate) {
        return null;
    }


    /**获取jdbc链接*/
    protected synchronized JdbcTemplate getJdbcTemplate(DbInfo config) {
        // Only the first DbInfo passed in builds the template; later calls return it unchanged
        // whatever config they pass, and synchronized keeps two threads from each building one.
        if (jdbcTemplate == null) {
            DriverManagerDataSource ds = new DriverManagerDataSource(config.getJdbcUrl(),
                    config.getUserName(), config.getPassword());
            ds.setDriverClassName(config.getDriver());
            jdbcTemplate = new JdbcTemplate(ds);
        }
        return jdbcTemplate;
    }

    /**获取日程数据日程*/
    protected List<CalendarResponse> getCalendarList(CalendarParam param) throws SdkException {
        try {
            InterfaceConfig config = getInterfaceConfig(DataTypeEnum.CALENDAR.getCode());
            // Only the first database entry of the config is read.
            DbInfo db = (DbInfo) config.getDbInfo().get(0);
            String originalSql = CommFunc.replaceEnterTab(CommFunc.replaceParams(db.getSql(), "", param));
            //合并连续空白字符
            String sql = originalSql.replaceAll("\\s+", " ");
            // BeanPropertyRowMapper matches column names to CalendarResponse properties, so a
            // column such as wom_nam fills womNam.
            List<CalendarResponse> results = getJdbcTemplate(db).query(sql , new BeanPropertyRowMapper(CalendarResponse.class));
            log.info("成功建立数据库连接，即将执行sql:{}" ,  sql);
            log.info("正在查询日程表信息,共查询到:{}条数据",  results.size());
            return results;
        } catch (Exception ex) {
            log.error("获取日程表信息失败:{}", ex.toString());
            ex.printStackTrace();
            log.error("医院SDK调用异常,入参:{},异常信息:\n{}", JSONUtil.toJsonPrettyStr(param),ex.getMessage());
            // Any failure ends here and surfaces as SdkException 500, including a missing calendar
            // config that leaves config null.
            throw new SdkException(500,"获取日程表信息失败");
        }
    }

    /**
     * Returns the first config whose type equals the given code, or null when none matches.
     */
    protected InterfaceConfig getInterfaceConfig(String type) {
        List<InterfaceConfig> configs = nacosConfigService.getInterfaceConfigs();
        for (InterfaceConfig config : configs) {
            if (config.getType().equals(type)) {
                return config;
            }
        }
        return null;
    }
}
