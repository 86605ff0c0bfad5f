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
