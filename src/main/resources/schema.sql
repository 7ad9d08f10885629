CREATE TABLE idp_bid_project_task (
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

CREATE TABLE idp_bid_project_doc_html (
    id            BIGINT PRIMARY KEY,
    doc_id        BIGINT,
    project_id    BIGINT,
    html_content  CLOB,
    version_no    VARCHAR(64),
    doc_type      VARCHAR(32),
    analysis_type VARCHAR(64)
);
