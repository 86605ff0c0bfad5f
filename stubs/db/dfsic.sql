-- Stand-in data in the data center's own database: the SIVF programme list (written by no code of the
-- data center), the LIS results and PACS reports that the hospital's systems leave there, and the
-- identity record of the fixed id that /bigWhite/authData reads (a made-up identity).
CREATE TABLE IF NOT EXISTS sivf_provide_program (
    id                   VARCHAR(32) NOT NULL PRIMARY KEY,
    uid                  VARCHAR(32),
    sivf_inspection_name VARCHAR(128),
    sivf_subclass_name   VARCHAR(128),
    category             VARCHAR(16)
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO sivf_provide_program VALUES
('1', 'U01', '性激素', '卵泡刺激素', '检验'),
('2', 'U02', '性激素', '黄体生成素', '检验'),
('3', 'U03', '甲状腺功能', '促甲状腺激素', '检验'),
('4', 'U04', '凝血功能', '凝血酶原时间', '检验'),
('5', 'U05', '妇科超声', '经阴道超声', '检查'),
('6', 'U06', '造影', '子宫输卵管造影', '检查');

CREATE TABLE IF NOT EXISTS lis_report_result (
    id                      INT AUTO_INCREMENT PRIMARY KEY,
    inspection_report_id    VARCHAR(32),
    inspection_report_title VARCHAR(128),
    testing_item_code       VARCHAR(32),
    testing_item_name       VARCHAR(128),
    testing_item_value      VARCHAR(64),
    testing_item_value_unit VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;
DELETE FROM lis_report_result;
INSERT INTO lis_report_result (inspection_report_id, inspection_report_title, testing_item_code, testing_item_name, testing_item_value, testing_item_value_unit) VALUES
('R240501', '性激素六项', 'FSH', '卵泡刺激素', '6.8', 'IU/L'),
('R240501', '性激素六项', 'LH', '黄体生成素', '5.2', 'IU/L'),
('R240502', '甲状腺功能', 'TSH', '促甲状腺激素', '2.1', 'mIU/L'),
('R240503', '性激素六项', 'FSH', '卵泡刺激素', '7.1', 'IU/L'),
('R240504', '凝血四项', 'PT', '凝血酶原时间测定', '11.5', 's');

CREATE TABLE IF NOT EXISTS pacs_report (
    id          INT AUTO_INCREMENT PRIMARY KEY,
    report_id   VARCHAR(32),
    report_name VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;
DELETE FROM pacs_report;
INSERT INTO pacs_report (report_id, report_name) VALUES ('E240510', '经阴道超声'), ('E240512', '子宫输卵管造影术');

REPLACE INTO callback_info (id, id_info, ret_code, create_time) VALUES ('9ab7427bcfc94a31b12d80622883e8b4',
'{"fullName":"赵敏","idNum":"310101199203033456","sex":"女","nation":"汉","birthday":"19920303","address":"上海市黄浦区示例路1号"}',
10000, NOW());
