/*
 * Wires a MyBatis stack for the CRM database. It creates a DataSource bound from
 * spring.datasource.ccrm, a SqlSessionFactory that loads XML mappers from mappers/ccrm, and a
 * transaction manager and SqlSessionTemplate over the same DataSource. The MapperScan reference
 * ties mapper interfaces in the mapper.ccrm package to this factory, so their SQL runs against
 * this database.
 */
package com.df.sic.api.third.interaction.common.config;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

/**
 * CRM数据库
 **/

@Configuration
@MapperScan(basePackages = "com.df.sic.api.third.interaction.mapper.ccrm", sqlSessionFactoryRef = "ccrmdbSqlSessionFactory")
public class CCRMDbConfig {


    /**
     * Properties under spring.datasource.ccrm, such as url and username, are bound onto the built
     * DataSource. The pool implementation is whichever one DataSourceBuilder finds on the
     * classpath.
     */
    @Bean(name = "ccrmdbDataSource")
    @ConfigurationProperties(prefix = "spring.datasource.ccrm")
    public DataSource dataSource() {
        return DataSourceBuilder.create().build();
    }

    @Bean(name = "ccrmdbSqlSessionFactory")
    public SqlSessionFactory sqlSessionFactory(@Qualifier("ccrmdbDataSource") DataSource dataSource) throws Exception {
        // This is the plain MyBatis factory bean, unlike the sivf and dfsic configs, which use the
        // MyBatis-Plus one.
        final SqlSessionFactoryBean sessionFactory = new SqlSessionFactoryBean();
        sessionFactory.setDataSource(dataSource);
        sessionFactory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath:mappers/ccrm/*.xml"));
        return sessionFactory.getObject();
    }

    @Bean(name = "ccrmdbTransactionManager")
    public DataSourceTransactionManager transactionManager(@Qualifier("ccrmdbDataSource") DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }

    @Bean(name = "ccrmdbSqlSessionTemplate")
    public SqlSessionTemplate sqlSessionTemplate(@Qualifier("ccrmdbSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }
}
