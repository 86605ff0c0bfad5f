/*
 * Defines the default database stack. It creates a DataSource from spring.datasource.dfsic, a
 * MyBatis-Plus session factory that loads the mappers/dfsic XML files, a transaction manager and a
 * SqlSessionTemplate. Every bean here is marked primary, so an injection point of any of these
 * types without a qualifier receives the dfsic bean.
 */
package com.df.sic.api.third.interaction.common.config;

import com.baomidou.mybatisplus.extension.spring.MybatisSqlSessionFactoryBean;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

/**
 * 统一数据库配置类
 **/

@Configuration
@MapperScan(basePackages = "com.df.sic.api.third.interaction.mapper", sqlSessionFactoryRef = "dfsicdbSqlSessionFactory")
public class DfsicDbConfig {


    /**
     * Binds url, username and the other settings under spring.datasource.dfsic onto the built
     * pool. Being primary, this DataSource is the one chosen wherever a DataSource is injected
     * without a qualifier.
     */
    @Bean(name = "dfsicdbDataSource")
    @ConfigurationProperties(prefix = "spring.datasource.dfsic")
    @Primary
    public DataSource dataSource() {
        return DataSourceBuilder.create().build();
    }

    @Bean(name = "dfsicdbSqlSessionFactory")
    @Primary
    @DependsOnDatabaseInitialization
    public SqlSessionFactory sqlSessionFactory(@Qualifier("dfsicdbDataSource") DataSource dataSource) throws Exception {
        final MybatisSqlSessionFactoryBean sessionFactory = new MybatisSqlSessionFactoryBean();
        sessionFactory.setDataSource(dataSource);
        sessionFactory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath:mappers/dfsic/*.xml"));
        return sessionFactory.getObject();
    }

    @Bean(name = "dfsicdbTransactionManager")
    @Primary
    public DataSourceTransactionManager transactionManager(@Qualifier("dfsicdbDataSource") DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }

    @Bean(name = "dfsicdbSqlSessionTemplate")
    @Primary
    public SqlSessionTemplate sqlSessionTemplate(@Qualifier("dfsicdbSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }
}
