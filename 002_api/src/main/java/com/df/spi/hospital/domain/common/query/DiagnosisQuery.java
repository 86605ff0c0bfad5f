package com.df.spi.hospital.domain.common.query;

/**
 * 诊断
 */
public class DiagnosisQuery {
}
