/*
 * Persistence object for one row of IDP_TASK_DOC, tying a document and its template to a scene,
 * task and batch. MyBatis-Plus maps each field to the named column, and Lombok generates the
 * accessors and both public constructors.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.AuditInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Every field here is a real column, including taskName. taskId is a String, unlike the Long
 * taskId of the task detail entity, so values copied between the two need conversion. On insert,
 * MyBatis-Plus ASSIGN_ID fills a null id with a generated Long. The all-args constructor covers
 * only these ten fields in declaration order, with sceneId second.
 */
@ApiModel("审查任务文档")
@TableName("IDP_TASK_DOC")
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@Data
@NoArgsConstructor(access = AccessLevel.PUBLIC)
public class UsehubTaskDocPo extends AuditInfoDto {

    /**
     * 主键id
     */
    @TableId(value = "ID", type = IdType.ASSIGN_ID)
    @ApiModelProperty(value = "")
    private Long id;

    /**
     * 场景id
     */
    @TableField("SCENE_ID")
    @ApiModelProperty(value = "")
    private Long sceneId;

    /**
     * 任务id
     */
    @TableField("TASK_ID")
    @ApiModelProperty(value = "")
    private String taskId;

    /**
     * 任务名称
     */
    @TableField("TASK_NAME")
    @ApiModelProperty(value = "")
    private String taskName;

    /**
     * 任务批次
     */
    @TableField("BATCH_NO")
    @ApiModelProperty(value = "")
    private String batchNo;

    /**
     * 任务批次名称
     */
    @TableField("BATCH_NAME")
    @ApiModelProperty(value = "")
    private String batchName;

    /**
     * 文档模板id
     */
    @TableField("TEMPLATE_ID")
    @ApiModelProperty(value = "")
    private Long templateId;

    /**
     * 文档模板名称
     */
    @TableField(value = "TEMPLATE_NAME")
    @ApiModelProperty(value = "文档模板名称")
    private String templateName;

    /**
     * 文档id
     */
    @TableField("DOC_ID")
    @ApiModelProperty(value = "")
    private Long docId;
    /**
     * 文档名称
     */
    @TableField("DOC_NAME")
    @ApiModelProperty(value = "")
    private String docName;


}
