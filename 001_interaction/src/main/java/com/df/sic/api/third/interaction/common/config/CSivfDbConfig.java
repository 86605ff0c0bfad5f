/*
 * Sets up MyBatis access to the sivf database. It creates a DataSource bound from
 * spring.datasource.sivf, a MyBatis-Plus session factory that reads XML mappers under
 * mappers/sivf, and a transaction manager and SqlSessionTemplate over the same DataSource.
 * MapperScan links interfaces in the mapper.sivf package to sivfSqlSessionFactory.
 */
package com.df.sic.api.third.interaction.common.config;

import com.baomidou.mybatisplus.extension.spring.MybatisSqlSessionFactoryBean;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

@Configuration
@MapperScan(basePackages = "com.df.sic.api.third.interaction.mapper.sivf", sqlSessionFactoryRef = "sivfSqlSessionFactory")
public class CSivfDbConfig {


    @Bean(name = "sivfDataSource")
    @ConfigurationProperties(prefix = "spring.datasource.sivf")
    public DataSource dataSource() {
        return DataSourceBuilder.create().build();
    }

    @Bean(name = "sivfSqlSessionFactory")
    public SqlSessionFactory sqlSessionFactory(@Qualifier("sivfDataSource") DataSource dataSource) throws Exception {
        // The MyBatis-Plus factory bean lets mapper interfaces that extend its base mapper use its
        // built-in CRUD statements alongside the XML statements.
        final MybatisSqlSessionFactoryBean sessionFactory = new MybatisSqlSessionFactoryBean();
        sessionFactory.setDataSource(dataSource);
        sessionFactory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath:mappers/sivf/*.xml"));
        return sessionFactory.getObject();
    }

    /**
     * This manager is not primary, so transactional work on sivf tables must name
     * sivfTransactionManager; otherwise the primary dfsic manager is used.
     */
    @Bean(name = "sivfTransactionManager")
    public DataSourceTransactionManager transactionManager(@Qualifier("sivfDataSource") DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }

    @Bean(name = "sivfdbSqlSessionTemplate")
    public SqlSessionTemplate sqlSessionTemplate(@Qualifier("sivfSqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        return new SqlSessionTemplate(sqlSessionFactory);
    }
}
