-- The Quartz jobs of group DATA-CENTER, scheduled by QuartzTask at start; is_start_now '0' also runs a job once at start.
INSERT IGNORE INTO schedule_task (job_name, job_group, job_class, cron_expression, is_start_now) VALUES
('GetCalendarJob', 'DATA-CENTER', 'com.df.sic.api.third.interaction.common.config.quartz.job.GetCalendarJob', '0 0/30 * * * ?', '1'),
('PushCalendarJob', 'DATA-CENTER', 'com.df.sic.api.third.interaction.common.config.quartz.job.PushCalendarJob', '0 0/5 * * * ?', '1'),
('FacePushVerificatJob', 'DATA-CENTER', 'com.df.sic.api.third.interaction.common.config.quartz.job.FacePushVerificatJob', '0 0/5 * * * ?', '1'),
('CheckListMatchJob', 'DATA-CENTER', 'com.df.sic.api.third.interaction.common.config.quartz.job.CheckListMatchJob', '0 0 1 * * ?', '1'),
('SystemDataStatisJob', 'DATA-CENTER', 'com.df.sic.api.third.interaction.common.config.quartz.job.SystemDataStatisJob', '0 0 2 * * ?', '1'),
('HeatWordCommonJob', 'DATA-CENTER', 'com.df.sic.api.third.interaction.common.config.quartz.job.HeatWordCommonJob', '0 0/10 * * * ?', '1'),
('DbCleanJob', 'DATA-CENTER', 'com.df.sic.api.third.interaction.common.config.quartz.job.DbCleanJob', '0 0 3 * * ?', '1'),
('OperationRecordJob', 'DATA-CENTER', 'com.df.sic.api.third.interaction.common.config.quartz.job.OperationRecordJob', '0 30 3 * * ?', '1');

-- The business systems' databases that the statistics and heat-word jobs query (here the CCRM stand-in).
INSERT IGNORE INTO data_source_config (system_name, jdbc_url, username, password, driver_class_name) VALUES
('CCRM', 'jdbc:mariadb://127.0.0.1:3306/ccrm', 'dfsic', 'dfsic', 'org.mariadb.jdbc.Driver');
