-- Stand-in for hospital 1000110's calendar database, which its calendar processor reads through the
-- CALENDAR interface config; dated today and tomorrow at each load.
CREATE TABLE IF NOT EXISTS calendar_view (
    id             VARCHAR(32) PRIMARY KEY,
    wom_nam        VARCHAR(64),
    wom_cre_typ    VARCHAR(16),
    wom_pat_bir    VARCHAR(10),
    wom_car_num    VARCHAR(32),
    wom_age        INT,
    wom_tel        VARCHAR(32),
    man_name       VARCHAR(64),
    man_cre_typ    VARCHAR(16),
    man_pat_bir    VARCHAR(10),
    man_cre_num    VARCHAR(32),
    man_age        INT,
    man_tel        VARCHAR(32),
    cas_num        VARCHAR(32),
    art_type       VARCHAR(8),
    hcg_dat        VARCHAR(10),
    yxtizh         VARCHAR(64),
    cyc_num        INT,
    operation_type VARCHAR(16),
    operation_date VARCHAR(10)
) DEFAULT CHARSET = utf8mb4;
REPLACE INTO calendar_view VALUES
('V1', '孙丽', '身份证', '1991-03-03', '320101199103031111', 33, '13900000011', '周伟', '身份证', '1989-09-09', '320101198909092222', 35, '13900000012', 'H110001', 'OPU', DATE_FORMAT(CURDATE() - INTERVAL 2 DAY, '%Y-%m-%d'), '无', 1, '取卵', DATE_FORMAT(CURDATE(), '%Y-%m-%d')),
('V2', '吴静', '身份证', '1993-04-04', '320101199304043333', 31, '13900000013', '郑浩', '身份证', '1990-10-10', '320101199010104444', 34, '13900000014', 'H110002', 'ET', NULL, '无', 2, '移植', DATE_FORMAT(CURDATE(), '%Y-%m-%d')),
('V3', '钱红', '身份证', '1988-05-05', '320101198805055555', 36, '13900000015', '冯磊', '身份证', '1986-11-11', '320101198611116666', 38, '13900000016', 'H110003', 'OPU', NULL, '无', 1, '取卵', DATE_FORMAT(CURDATE() + INTERVAL 1 DAY, '%Y-%m-%d'));
