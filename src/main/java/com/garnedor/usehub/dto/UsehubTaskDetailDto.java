/*
 * Describes one document within a task by its template, document and version identifiers, and can
 * hold child details of the same type, so the details nest as a tree.
 */
package com.garnedor.usehub.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UsehubTaskDetailDto implements Serializable {
    private Long templateId;
    private String templateName;
    private Long docId;
    private String docName;
    private String docFlag;
    private String format;
    private List<UsehubTaskDetailDto> taskDetailDtoList;
    private List<Map<String,Object>> styleTaskVersionList;
    private String subTaskId;
    private Long docVerId;
}
