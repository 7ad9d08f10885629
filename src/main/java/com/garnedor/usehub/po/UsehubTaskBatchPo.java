/*
 * Maps one row of IDP_TASK_BATCH to a MyBatis-Plus entity that ties a batch number and its
 * execution parameters to a task id; it extends AuditInfoDto and declares no Serializable or
 * serialVersionUID of its own.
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
import lombok.NoArgsConstructor;

/**
 * 任务批次表(UsehubTaskBatch)PO
 */
@Data
@TableName("IDP_TASK_BATCH")
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("")
public class UsehubTaskBatchPo extends AuditInfoDto {


    @ApiModelProperty("")
    @TableId(value = "ID", type = IdType.ASSIGN_ID)
    private Long id;
    @ApiModelProperty("")
    @TableField("TASK_ID")
    private Long taskId;
    @ApiModelProperty("")
    @TableField("BATCH_NO")
    private String batchNo;
    /**
     * Kept as one String column that this class never parses, so its format is set by whatever
     * code writes it.
     */
    @ApiModelProperty("批次任务执行参数")
    @TableField("BATCH_PARAMS")
    private String batchParams;


}
