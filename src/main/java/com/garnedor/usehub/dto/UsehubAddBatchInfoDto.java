package com.garnedor.usehub.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 加批次
 */
@Data
@EqualsAndHashCode
@ToString
public class UsehubAddBatchInfoDto {
    /**
     * 批次号id
     */
    private String id;
    /**
     * 批次号名称
     */
    private String name;
    /**
     * 场景id
     */
    private Long sceneId;
    /**
     * 任务id
     */
    private String taskId;
}
