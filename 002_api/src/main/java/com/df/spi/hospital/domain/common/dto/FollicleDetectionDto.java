package com.df.spi.hospital.domain.common.dto;

/**
 * 卵泡监测
 */
public class FollicleDetectionDto {
}
