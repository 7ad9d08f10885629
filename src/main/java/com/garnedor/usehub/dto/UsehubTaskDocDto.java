/*
 * Serializable view of one task's documents, tying scene, template and batch identifiers and an
 * enabled flag to a document count, an id-to-string document map and document info records.
 */
package com.garnedor.usehub.dto;

import com.garnedor.idp.vo.DocInfoVo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode
@ToString
public class UsehubTaskDocDto implements Serializable {
    /**
     * id
     */
    private Long id;
    /**
     * 场景id
     */
    private Long sceneId;
    /**
     * 场景名称
     */
    private String sceneName;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 任务名称
     */
    private String taskName;
    /**
     * 模板id
     */
    private Long templateId;
    /**
     * 模板名称
     */
    private String templateName;
    /**
     * 任务包含的文档数量
     */
    private int taskDocNum;
    /**
     * 文档映射
     */
    private Map<Long, String> docMap;
    /**
     * 文档数据列表
     */
    private List<DocInfoVo> docInfoVos;
    /**
     * 批次号
     */
    private String batchNo;
    /**
     * 批次名
     */
    private String batchName;

    /**
     * 启用标志
     */
    private Integer enabled;

}
