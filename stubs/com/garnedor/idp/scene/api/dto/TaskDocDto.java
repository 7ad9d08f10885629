package com.garnedor.idp.scene.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the platform type TaskDocDto: a document of a task and its document type.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskDocDto {

    private Long docId;

    private String docName;

    private Long templateId;

    private String templateName;
}
