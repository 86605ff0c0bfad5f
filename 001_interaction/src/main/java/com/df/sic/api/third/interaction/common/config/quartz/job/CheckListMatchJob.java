/*
 * Quartz job that asks EfficiencyService to run its list check twice per firing, first with
 * systype SIVF and then with CCRM, both at a similarity value of 90.
 */
package com.df.sic.api.third.interaction.common.config.quartz.job;

import com.df.sic.api.third.interaction.entity.req.CheckListMatchReq;
import com.df.sic.api.third.interaction.service.EfficiencyService;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckListMatchJob implements Job {
    @Autowired
    private EfficiencyService efficiencyService;

    @Override
    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {
        CheckListMatchReq sivfParam = new CheckListMatchReq();
        sivfParam.setSystype("SIVF");
        sivfParam.setSimilarity(90d);
        efficiencyService.checkListMatch(sivfParam);
        // A fresh request is built rather than reusing sivfParam; if the SIVF call throws, this
        // CCRM call is never reached.
        CheckListMatchReq ccrmParam = new CheckListMatchReq();
        ccrmParam.setSystype("CCRM");
        ccrmParam.setSimilarity(90d);
        efficiencyService.checkListMatch(ccrmParam);
    }
}
