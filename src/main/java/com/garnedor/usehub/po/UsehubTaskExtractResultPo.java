/*
 * Maps one row of IDP_TASK_EXTRACT_RESULT to a MyBatis-Plus entity that holds one extraction
 * item's result for a task, batch and document, together with the audit and logical-delete fields
 * it inherits. Lombok generates the accessors and both constructors. Equality compares only the
 * fields declared here, because callSuper is false. Two fields are also written out by EasyPOI
 * Excel exports.
 */
package com.garnedor.usehub.po;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;
import com.garnedor.idp.common.entity.util.docparse.pdf.Table;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * <p>
 * 审查批次任务各文档片段抽取明细
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName("IDP_TASK_EXTRACT_RESULT")
@ApiModel("")
public class UsehubTaskExtractResultPo extends LogicDeleteAuditInfoDto {


    /**
     * ASSIGN_ID makes MyBatis-Plus fill this with a generated numeric ID on insert when it is
     * null, so callers need not set it.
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
    @TableField("DOC_ID")
    private Long docId;


    @ApiModelProperty(value = "")
    @TableField("EXTRACT_ITEM_ID")
    private String extractItemId;


    @ApiModelProperty(value = "")
    @TableField("EXTRACT_ITEM_NAME")
    @Excel(name = "" ,width = 40 ,orderNum ="6")
    private String extractItemName;


    /**
     * Column order 7 keeps the result to the right of the item name. Width 60 leaves room for
     * longer text.
     */
    @ApiModelProperty(value = "")
    @TableField("RESULT")
    @Excel(name = "" ,width = 60 ,orderNum ="7")
    private String result;

    @ApiModelProperty(value = "")
    @TableField("ADDENDA")
    private String addenda;


    @ApiModelProperty(value = "")
    @TableField("LOCATION")
    private String location;


    @ApiModelProperty(value = "")
    @TableField("EXTRACT_TYPE")
    private String extractType;

    @ApiModelProperty(value = "")
    @TableField("RETURN_TYPE")
    private String returnType;

    /**
     * exist = false keeps this list out of every MyBatis-Plus insert, update and select. It stays
     * null after a row is loaded unless code sets it.
     */
    @ApiModelProperty(value = "")
    @TableField(exist = false)
    private List<Table> tables;

    @ApiModelProperty(value = "")
    @TableField("EXTRACT_ERROR_MSG")
    private String extractErrorMsg;
}
