/*
 * Spring Boot entry point for the data center module; it also turns on scheduled tasks and service
 * discovery registration for the whole application.
 */
package com.df.sic.api.third.interaction;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 数据中心模块启动类
 *
 */
@EnableScheduling
@EnableDiscoveryClient
@SpringBootApplication
public class DataCenterApplication {
	public static void main(String[] args) {
		SpringApplication.run(DataCenterApplication.class, args);
	}

}
