-- Stand-in for the SIVF system's database (tables the data center reads); a few sample rows.
CREATE TABLE IF NOT EXISTS couple_info (
    cas_num     VARCHAR(32) PRIMARY KEY,
    female_name VARCHAR(64),
    male_name   VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO couple_info VALUES
('S2024001', '孙丽', '周伟'),
('S2024002', '吴静', '郑浩');
