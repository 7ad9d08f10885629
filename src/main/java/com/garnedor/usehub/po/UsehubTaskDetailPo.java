/*
 * Persistence object for one row of IDP_TASK_DETAIL, linking a task, batch, template and document
 * by id and name, plus the document format. MyBatis-Plus maps each annotated field to the named
 * column, and Lombok generates the accessors and both public constructors.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("")
@TableName("IDP_TASK_DETAIL")
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@Data
@NoArgsConstructor(access = AccessLevel.PUBLIC)
public class UsehubTaskDetailPo extends LogicDeleteAuditInfoDto {

    /**
     * 主键
     */
    @TableId(value = "ID", type = IdType.ASSIGN_ID)
    @ApiModelProperty(value = "")
    private Long id;

    /**
     * 任务id
     */
    @TableField("TASK_ID")
    @ApiModelProperty(value = "")
    private Long taskId;

    /**
     * 批次编号
     */
    @TableField("BATCH_NO")
    @ApiModelProperty(value = "")
    private String batchNo;

    /**
     * 批次名称
     */
    @TableField("BATCH_NAME")
    @ApiModelProperty(value = "")
    private String batchName;

    /**
     * 模板id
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

    /**
     * 文档格式
     */
    @TableField("FORMAT")
    @ApiModelProperty(value = "")
    private String format;

    /**
     * 任务名称（非表字段）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "")
    private String taskName;

}
