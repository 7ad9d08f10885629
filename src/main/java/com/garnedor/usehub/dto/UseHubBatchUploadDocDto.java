/*
 * Carries the task id, scene id and document list for one batch upload.
 */
package com.garnedor.usehub.dto;

import com.garnedor.usehub.po.UsehubTaskDocPo;
import lombok.Data;

import java.util.List;

@Data
public class UseHubBatchUploadDocDto {
    private String taskId;
    private Long sceneId;
    private List<UsehubTaskDocPo> docPoList;
}
