/*
 * Declares the statistics operations: running a statistics task, writing report values to an HTTP
 * response, exporting configuration data as a string, and parsing a statistics Excel file found at
 * a path.
 */
package com.df.sic.api.third.interaction.service;

import com.df.sic.api.third.interaction.entity.statis.req.ExecuteStatisTaskParam;
import com.df.sic.api.third.interaction.entity.statis.req.GetReportValueParam;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public interface CommonStatisService {

    Boolean executeStatisTask(ExecuteStatisTaskParam param);

	void getReportValue(GetReportValueParam param, HttpServletResponse response) throws IOException;

	String exportConfigData();

    void parseStatisExcel(String filePath);
}
