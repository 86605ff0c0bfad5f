-- dfsic: the data center's own tables, applied at every start (spring.sql.init)

CREATE TABLE IF NOT EXISTS sys_log (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    title       VARCHAR(255),
    service_id  VARCHAR(64),
    request_uri VARCHAR(255),
    method      VARCHAR(16),
    remote_addr VARCHAR(64),
    params      LONGTEXT,
    status      CHAR(1) DEFAULT '0',
    exception   TEXT,
    time        BIGINT,
    operate_time DATETIME,
    KEY idx_sys_log_operate_time (operate_time)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS mq_msg_record (
    id           BIGINT AUTO_INCREMENT PRIMARY KEY,
    message_id   VARCHAR(128),
    message_type VARCHAR(64),
    mq_name      VARCHAR(128),
    data         LONGTEXT,
    status       INT DEFAULT 0,
    create_time  DATETIME,
    KEY idx_mq_msg_record_create_time (create_time)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS schedule_task (
    id              INT AUTO_INCREMENT PRIMARY KEY,
    job_name        VARCHAR(128) NOT NULL,
    job_group       VARCHAR(64)  NOT NULL,
    job_class       VARCHAR(255) NOT NULL,
    cron_expression VARCHAR(64)  NOT NULL,
    is_start_now    VARCHAR(1)   DEFAULT '1',
    UNIQUE KEY uk_schedule_task (job_group, job_name)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS data_source_config (
    id                INT AUTO_INCREMENT PRIMARY KEY,
    system_name       VARCHAR(64) NOT NULL UNIQUE,
    jdbc_url          VARCHAR(500),
    username          VARCHAR(64),
    password          VARCHAR(128),
    driver_class_name VARCHAR(128)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS patient_detail (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    medical_card_type_code VARCHAR(255),
    medical_card_type VARCHAR(255),
    medical_card_number VARCHAR(255),
    clinic_number VARCHAR(255),
    patient_id VARCHAR(255),
    patient_name VARCHAR(255),
    gender_code VARCHAR(255),
    gender VARCHAR(255),
    birthday VARCHAR(255),
    credential_type_code VARCHAR(255),
    credential_type VARCHAR(255),
    credential_number VARCHAR(64) NOT NULL,
    occupation_code VARCHAR(255),
    occupation VARCHAR(255),
    employer_organization VARCHAR(255),
    work_address VARCHAR(255),
    dwelling_address VARCHAR(255),
    phone VARCHAR(255),
    marital_status_desc VARCHAR(255),
    patient_document_number VARCHAR(255),
    ethnic_group_code VARCHAR(255),
    ethnic_group VARCHAR(255),
    political_nation_code VARCHAR(255),
    political_nation_name VARCHAR(255),
    education_degree VARCHAR(255),
    family_zip_code VARCHAR(255),
    home_telephone VARCHAR(255),
    social_security_card_number VARCHAR(255),
    registered_address VARCHAR(255),
    birthplace VARCHAR(255),
    zip_code VARCHAR(255),
    employer_organization_telephone VARCHAR(255),
    other_credential_number VARCHAR(255),
    admission_number VARCHAR(255),
    data_source VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    UNIQUE KEY uk_patient_detail_credential_number (credential_number)
) DEFAULT CHARSET = utf8mb4;
