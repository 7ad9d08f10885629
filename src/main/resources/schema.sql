CREATE TABLE IF NOT EXISTS idp_bid_project_task (
    id          BIGINT AUTO_INCREMENT PRIMARY KEY,
    project_id  BIGINT,
    task_name   VARCHAR(255),
    doc_id      BIGINT,
    doc_name    VARCHAR(255),
    format      VARCHAR(32),
    task_status VARCHAR(32),
    end_time    TIMESTAMP,
    error       VARCHAR(2000)
);

CREATE TABLE IF NOT EXISTS idp_bid_project_doc_html (
    id            BIGINT PRIMARY KEY,
    doc_id        BIGINT,
    project_id    BIGINT,
    html_content  CLOB,
    version_no    VARCHAR(64),
    doc_type      VARCHAR(32),
    analysis_type VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS IDP_TASK (
    ID           BIGINT PRIMARY KEY,
    SCENE_ID     BIGINT,
    SCENE_NAME   VARCHAR(255),
    TASK_NAME    VARCHAR(255),
    DOC_NUM      INT,
    TASK_STATUS  VARCHAR(32),
    ERROR        VARCHAR(2000),
    END_TIME     TIMESTAMP,
    CREATOR_NAME VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS IDP_TASK_DETAIL (
    ID            BIGINT PRIMARY KEY,
    TASK_ID       BIGINT,
    BATCH_NO      VARCHAR(64),
    BATCH_NAME    VARCHAR(255),
    TEMPLATE_ID   BIGINT,
    TEMPLATE_NAME VARCHAR(255),
    DOC_ID        BIGINT,
    DOC_NAME      VARCHAR(255),
    FORMAT        VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS IDP_TASK_EXTRACT_RESULT (
    ID                BIGINT PRIMARY KEY,
    TASK_ID           BIGINT,
    BATCH_NO          VARCHAR(64),
    DOC_ID            BIGINT,
    EXTRACT_ITEM_ID   VARCHAR(64),
    EXTRACT_ITEM_NAME VARCHAR(255),
    RESULT            VARCHAR(2000),
    ADDENDA           VARCHAR(2000),
    LOCATION          VARCHAR(2000),
    EXTRACT_TYPE      VARCHAR(32),
    RETURN_TYPE       VARCHAR(32),
    EXTRACT_ERROR_MSG VARCHAR(2000)
);

CREATE TABLE IF NOT EXISTS idp_task_rule_result (
    id               BIGINT AUTO_INCREMENT PRIMARY KEY,
    task_id          BIGINT,
    batch_no         VARCHAR(64),
    rule_item_id     BIGINT,
    rule_item_name   VARCHAR(255),
    rule_item_level  VARCHAR(32),
    extract_ids      VARCHAR(2000),
    result           INT,
    is_ignore        INT,
    rectify_comments VARCHAR(2000),
    result_reason    VARCHAR(2000)
);

CREATE TABLE IF NOT EXISTS IDP_TASK_DOC (
    ID            BIGINT PRIMARY KEY,
    SCENE_ID      BIGINT,
    TASK_ID       VARCHAR(64),
    TASK_NAME     VARCHAR(255),
    BATCH_NO      VARCHAR(64),
    BATCH_NAME    VARCHAR(255),
    TEMPLATE_ID   BIGINT,
    TEMPLATE_NAME VARCHAR(255),
    DOC_ID        BIGINT,
    DOC_NAME      VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS IDP_TASK_BATCH (
    ID           BIGINT PRIMARY KEY,
    TASK_ID      BIGINT,
    BATCH_NO     VARCHAR(64),
    BATCH_PARAMS CLOB
);
