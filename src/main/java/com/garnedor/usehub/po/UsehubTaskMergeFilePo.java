/*
 * Maps one row of IDP_TASK_MERGE_FILE to a MyBatis-Plus entity describing a merged file tied to a
 * task, a batch and a document type, plus the audit fields it inherits. Lombok supplies the
 * accessors and constructors. Equality ignores the inherited fields.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.AuditInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 审查任务合并文件
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName("IDP_TASK_MERGE_FILE")
@ApiModel("审查任务合并文件")
public class UsehubTaskMergeFilePo extends AuditInfoDto{

    /**
     * With ASSIGN_ID, MyBatis-Plus generates this value on insert whenever it is left null.
     */
    @ApiModelProperty(value = "")
    @TableId(value = "ID", type = IdType.ASSIGN_ID)
    private Long id;


    @ApiModelProperty(value = "")
    @TableField("TASK_ID")
    private Long taskId;


    @ApiModelProperty(value = "")
    @TableField("BATCH_NO")
    private String batchNo;


    @ApiModelProperty(value = "")
    @TableField("DOC_TYPE_ID")
    private Long docTypeId;


    @ApiModelProperty(value = "文档类型名称")
    @TableField("DOC_TYPE_NAME")
    private String docTypeName;


    @ApiModelProperty(value = "")
    @TableField("FORMAT")
    private String format;


    /**
     * Unlike the other identifiers here, this one is kept as a String rather than a Long.
     */
    @ApiModelProperty(value = "")
    @TableField("MERGE_ID")
    private String mergeId;


    @ApiModelProperty(value = "合并的文档名称")
    @TableField("MERGE_NAME")
    private String mergeName;


    /**
     * The property description speaks of a document stream, but the value is held as a String in
     * the FILE_PATH column.
     */
    @ApiModelProperty(value = "合并的文档流")
    @TableField("FILE_PATH")
    private String filePath;


}
