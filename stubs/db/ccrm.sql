-- Stand-in for the CCRM system's database (tables the data center reads); a few sample rows.
CREATE TABLE IF NOT EXISTS COUPLE (
    CASNUM    VARCHAR(32) PRIMARY KEY,
    WOMNAM    VARCHAR(64),
    WOMCRETYP VARCHAR(16),
    WOMCRENUM VARCHAR(32),
    WOMEDU    VARCHAR(32),
    WOMOCC    VARCHAR(32),
    MANNAM    VARCHAR(64),
    MANCRETYP VARCHAR(16),
    MANCRENUM VARCHAR(32),
    MANEDU    VARCHAR(32),
    MANOCC    VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO COUPLE VALUES
('C2024001', '王芳', '身份证', '110101199001011234', '本科', '教师', '李强', '身份证', '110101198805052345', '硕士', '工程师'),
('C2024002', '赵敏', '身份证', '310101199203033456', '大专', '护士', '陈刚', '身份证', '310101198907074567', '本科', '会计');

-- patients; the columns carry PatientDetailDto's property names
CREATE TABLE IF NOT EXISTS PATINF (
    credentialNumber VARCHAR(32) PRIMARY KEY,
    id VARCHAR(255),
    medicalCardTypeCode VARCHAR(255),
    medicalCardType VARCHAR(255),
    medicalCardNumber VARCHAR(255),
    clinicNumber VARCHAR(255),
    patientId VARCHAR(255),
    patientName VARCHAR(255),
    genderCode VARCHAR(255),
    gender VARCHAR(255),
    birthday VARCHAR(255),
    credentialTypeCode VARCHAR(255),
    credentialType VARCHAR(255),
    occupationCode VARCHAR(255),
    occupation VARCHAR(255),
    employerOrganization VARCHAR(255),
    workAddress VARCHAR(255),
    dwellingAddress VARCHAR(255),
    phone VARCHAR(255),
    maritalStatusDesc VARCHAR(255),
    patientDocumentNumber VARCHAR(255),
    ethnicGroupCode VARCHAR(255),
    ethnicGroup VARCHAR(255),
    politicalNationCode VARCHAR(255),
    politicalNationName VARCHAR(255),
    educationDegree VARCHAR(255),
    familyZipCode VARCHAR(255),
    homeTelephone VARCHAR(255),
    socialSecurityCardNumber VARCHAR(255),
    registeredAddress VARCHAR(255),
    birthplace VARCHAR(255),
    zipCode VARCHAR(255),
    employerOrganizationTelephone VARCHAR(255),
    otherCredentialNumber VARCHAR(255),
    admissionNumber VARCHAR(255),
    dataSource VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO PATINF (credentialNumber, id, patientId, patientName, genderCode, gender, birthday, credentialType, phone, dataSource) VALUES
('110101199001011234', 'P1001', 'P1001', '王芳', '2', '女', '1990-01-01', '身份证', '13800000001', 'CCRM'),
('110101198805052345', 'P1002', 'P1002', '李强', '1', '男', '1988-05-05', '身份证', '13800000002', 'CCRM');

-- cycles (one row a treatment cycle), with the couple's numbers
CREATE TABLE IF NOT EXISTS CYCINF (
    CYCNUM    VARCHAR(32) PRIMARY KEY,
    CASNUM    VARCHAR(32),
    PATID     VARCHAR(32),
    CYCORD    VARCHAR(8),
    WOMNAM    VARCHAR(64),
    WOMCRENUM VARCHAR(32),
    WOMAGE    INT,
    WOMTEL    VARCHAR(32),
    MANNAM    VARCHAR(64),
    MANCRENUM VARCHAR(32),
    MANAGE    INT,
    MANTEL    VARCHAR(32),
    ARTMTH    VARCHAR(32),
    STADAT    VARCHAR(10),
    DOCTOR    VARCHAR(32),
    DOCGRP    VARCHAR(32),
    SUMMARY   TEXT
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO CYCINF VALUES
('CYC2401', 'C2024001', 'P1001', '1', '王芳', '110101199001011234', 34, '13800000001', '李强', '110101198805052345', 36, '13800000002', 'IVF', '2024-05-01', '张医生', 'A组', '常规IVF周期'),
('CYC2402', 'C2024002', 'P1003', '2', '赵敏', '310101199203033456', 32, '13800000003', '陈刚', '310101198907074567', 35, '13800000004', 'ICSI', '2024-05-03', '刘医生', 'B组', 'ICSI周期'),
('CYC2403', 'C2024001', 'P1001', '2', '王芳', '110101199001011234', 34, '13800000001', '李强', '110101198805052345', 36, '13800000002', 'IUI', '2024-06-01', '张医生', 'A组', 'IUI周期');

-- operations scheduled per cycle: OPU (取卵), ET (移植), IUI (人授); dated today and the next two days at each load
CREATE TABLE IF NOT EXISTS OPRSCH (
    OPRNUM VARCHAR(32) PRIMARY KEY,
    CYCNUM VARCHAR(32),
    OPRTYP VARCHAR(8),
    OPRDAT VARCHAR(10),
    OPRTIM VARCHAR(8),
    PLACE  VARCHAR(32),
    DOCTOR VARCHAR(32),
    SEQNUM VARCHAR(8),
    ETTYP  VARCHAR(16),
    EMBNUM VARCHAR(8),
    REMARK VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;
REPLACE INTO OPRSCH VALUES
('OP1', 'CYC2401', 'OPU', DATE_FORMAT(CURDATE(), '%Y-%m-%d'), '08:30', '手术室1', '张医生', '1', NULL, NULL, '卵泡12个'),
('OP2', 'CYC2402', 'OPU', DATE_FORMAT(CURDATE() + INTERVAL 1 DAY, '%Y-%m-%d'), '09:00', '手术室2', '刘医生', '2', NULL, NULL, NULL),
('OP3', 'CYC2401', 'ET', DATE_FORMAT(CURDATE() + INTERVAL 2 DAY, '%Y-%m-%d'), '10:00', '移植室', '张医生', '1', 'et', '2', '新鲜移植'),
('OP4', 'CYC2403', 'IUI', DATE_FORMAT(CURDATE() + INTERVAL 1 DAY, '%Y-%m-%d'), '11:00', '人授室', '张医生', '1', NULL, NULL, '夫精人授');

-- patients' groups per schedule day
CREATE TABLE IF NOT EXISTS PATGRP (
    CARDNO VARCHAR(32),
    PATGRP VARCHAR(32),
    PATTYP VARCHAR(32),
    SCHDAT VARCHAR(10)
) DEFAULT CHARSET = utf8mb4;
DELETE FROM PATGRP;
INSERT INTO PATGRP VALUES
('MC1001', 'A组', 'IVF', '2024-05-10'),
('MC1003', 'B组', 'ICSI', '2024-05-10'),
('MC1001', 'A组', 'IUI', '2024-06-01');

-- surgeries
CREATE TABLE IF NOT EXISTS SURGERY (
    SURID   VARCHAR(32) PRIMARY KEY,
    PATID   VARCHAR(32),
    PATNAM  VARCHAR(64),
    SEX     VARCHAR(8),
    TEL     VARCHAR(32),
    CRENUM  VARCHAR(32),
    CARDNO  VARCHAR(32),
    DEPT    VARCHAR(32),
    SURDAT  VARCHAR(10),
    SURNAM  VARCHAR(64),
    PARTEL  VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO SURGERY VALUES
('S1', 'P1001', '王芳', '女', '13800000001', '110101199001011234', 'MC1001', '生殖中心', '2024-05-10', '宫腔镜检查', '13800000002'),
('S2', 'P1003', '赵敏', '女', '13800000003', '310101199203033456', 'MC1003', '生殖中心', '2024-05-10', '腹腔镜检查', '13800000004'),
('S3', 'P1001', '王芳', '女', '13800000001', '110101199001011234', 'MC1001', '生殖中心', '2024-06-02', '取卵术', '13800000002');

-- archived documents of a couple; the files are in stubs/data/archive/
CREATE TABLE IF NOT EXISTS ARCDOC (
    DOCNAM VARCHAR(128) PRIMARY KEY,
    WOMID  VARCHAR(32),
    MANID  VARCHAR(32),
    DOCCAT VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO ARCDOC VALUES
('C2024001-consent.pdf', 'P1001', 'P1002', '知情同意书'),
('C2024001-marriage.pdf', 'P1001', 'P1002', '结婚证');

-- outpatient records of couples
CREATE TABLE IF NOT EXISTS CLIREC (
    REDCOD  VARCHAR(32) PRIMARY KEY,
    CASNUM  VARCHAR(32),
    WOMCARD VARCHAR(32),
    MANCARD VARCHAR(32),
    WOMCHF  VARCHAR(255),
    WOMHPI  VARCHAR(255),
    MANCHF  VARCHAR(255),
    MANHPI  VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO CLIREC VALUES
('R001', 'C2024001', 'MC1001', 'MC1002', '未避孕未孕3年', '月经规律,输卵管通畅', '精液检查', '弱精子症'),
('R002', 'C2024002', 'MC1003', 'MC1004', '胚胎停育2次', '孕8周胚停', '配合检查', '无特殊');

-- configuration items of the CCRM screens
CREATE TABLE IF NOT EXISTS CFGITM (
    ITMCOD VARCHAR(32),
    OPTCOD VARCHAR(32),
    SCREEN VARCHAR(64),
    CATNAM VARCHAR(64),
    ITMNAM VARCHAR(64),
    ITMDES VARCHAR(255),
    OPTNAM VARCHAR(64),
    PRIMARY KEY (ITMCOD, OPTCOD)
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO CFGITM VALUES
('I001', '1', '病史', '女方', '不孕类型', '原发或继发', '原发不孕'),
('I001', '2', '病史', '女方', '不孕类型', '原发或继发', '继发不孕'),
('I002', '1', '检查', '男方', '精液液化', '液化情况', '完全液化');

-- medication records; heat words count the drug names
CREATE TABLE IF NOT EXISTS DRGREC (
    RECNUM VARCHAR(32) PRIMARY KEY,
    CYCNUM VARCHAR(32),
    DRGNAM VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;
INSERT IGNORE INTO DRGREC VALUES
('D1', 'CYC2401', '甘草'), ('D2', 'CYC2401', '黄芪'), ('D3', 'CYC2402', '甘草'), ('D4', 'CYC2402', '来曲唑'),
('D5', 'CYC2403', '甘草'), ('D6', 'CYC2403', '黄芪'), ('D7', 'CYC2401', '当归'), ('D8', 'CYC2402', NULL);
