/*
 * Maps one row of the IDP_TASK_RULE_RESULT_FEEDBACK table to a MyBatis-Plus entity. Each row holds
 * one rule item's check result for a document within a task and batch, the feedback raised on that
 * result, and who handled the feedback and when. Lombok generates the accessors and both
 * constructors. Logical-delete and audit fields come from the parent DTO, and toString is written
 * by hand.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;
import com.garnedor.usehub.dto.ExportExtractInfoData;
import com.garnedor.usehub.dto.UsehubTaskCensorDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * <p>
 * 实体类
 * </p>
 */
@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("")
@TableName("IDP_TASK_RULE_RESULT_FEEDBACK")
public class UsehubTaskRuleResultFeedbackPo extends LogicDeleteAuditInfoDto {   
    /**
     * With ASSIGN_ID, MyBatis-Plus fills this with a generated value on insert when it is null, so
     * callers creating a new row leave it unset.
     */
    @ApiModelProperty("")
    @TableId(value = "ID", type = IdType.ASSIGN_ID)
    private Long id;
    @ApiModelProperty("")
    @TableField("TASK_RULE_ID")
    private Long taskRuleId;
    @ApiModelProperty("")
    @TableField("DOC_ID")
    private Long docId;
    @ApiModelProperty("")
    @TableField("DOC_NAME")
    private String docName;
    @ApiModelProperty("")
    @TableField("TASK_ID")
    private Long taskId;
    @ApiModelProperty("")
    @TableField("BATCH_NO")
    private String batchNo;
    @ApiModelProperty("")
    @TableField("RULE_ITEM_ID")
    private Long ruleItemId;
    @ApiModelProperty("")
    @TableField("RULE_ITEM_NAME")
    private String ruleItemName;
    @ApiModelProperty("")
    @TableField("RULE_ITEM_LEVEL")
    private String ruleItemLevel;
    @ApiModelProperty("")
    @TableField("EXTRACT_IDS")
    private String extractIds;
    /**
     * Being a primitive int, this is 0 on any instance whose result was never set, which by the
     * codes above reads the same as a failed check, so builders must set it explicitly.
     */
    @ApiModelProperty("审查结果,0未通过，1通过，2无法审查")
    @TableField("RESULT")
    private int result;
    /**
     * Also a primitive, so it reads 0 whenever it is not assigned.
     */
    @ApiModelProperty("")
    @TableField("RESULT_OLD")
    private int resultOld;
    /**
     * Defaults to 0, meaning not ignored, on instances built without it.
     */
    @ApiModelProperty("是否忽略,0否，1是")
    @TableField("IS_IGNORE")
    private int isIgnore;
    @ApiModelProperty("")
    @TableField("RECTIFY_COMMENTS")
    private String rectifyComments;
    @ApiModelProperty("")
    @TableField("RESULT_REASON")
    private String resultReason;
    @ApiModelProperty("")
    @TableField("FEEDBACK_REASON")
    private String feedbackReason;
    @ApiModelProperty("")
    @TableField("FEEDBACK_TYPE")
    private String feedbackType;
    /**
     * The status codes are stored as text, so comparisons must use string values such as "1", not
     * ints.
     */
    @ApiModelProperty("反馈状态：1-待处理，2-已确认，3-已生效，4-已忽略")
    @TableField("FEEDBACK_STATUS")
    private String feedbackStatus;
    @ApiModelProperty("")
    @TableField("HANDLER")
    private String handler;
    @ApiModelProperty("")
    @TableField("HANDLER_NAME")
    private String handlerName;
    /**
     * LocalDateTime carries no zone, so the stored time is kept exactly as set.
     */
    @ApiModelProperty("")
    @TableField("HANDLE_TIME")
    private LocalDateTime handleTime;

    /**
     * Equality is Lombok's and, with callSuper false, ignores the inherited audit fields. This
     * string covers only the fields declared here.
     */
    @Override
    public String toString() {
      // Inserting at index 0 of an empty builder acts as an append. Separator text then alternates
      // between the two static decode helpers around each getter in field order. A null field is
      // written as "null" by StringBuilder, so this does not throw for unset references.
      return new StringBuilder()
         .insert(0, UsehubTaskCensorDto.decodeText(""))
         .append(getId()).append(ExportExtractInfoData.decode(""))
         .append(getTaskRuleId()).append(UsehubTaskCensorDto.decodeText("")).append(getDocId())
         .append(ExportExtractInfoData.decode("")).append(getDocName())
         .append(UsehubTaskCensorDto.decodeText("")).append(getTaskId())
         .append(ExportExtractInfoData.decode("")).append(getBatchNo())
         .append(UsehubTaskCensorDto.decodeText("")).append(getRuleItemId())
         .append(ExportExtractInfoData.decode(""))
         .append(getRuleItemName()).append(UsehubTaskCensorDto.decodeText(""))
         .append(getRuleItemLevel()).append(ExportExtractInfoData.decode(""))
         .append(getExtractIds()).append(UsehubTaskCensorDto.decodeText("")).append(getResult())
         .append(ExportExtractInfoData.decode("")).append(getResultOld())
         .append(UsehubTaskCensorDto.decodeText("")).append(getIsIgnore())
         .append(ExportExtractInfoData.decode(""))
         .append(getRectifyComments()).append(UsehubTaskCensorDto.decodeText(""))
         .append(getResultReason())
         .append(ExportExtractInfoData.decode(""))
         .append(getFeedbackReason()).append(UsehubTaskCensorDto.decodeText(""))
         .append(getFeedbackType())
         .append(ExportExtractInfoData.decode(""))
         .append(getFeedbackStatus()).append(UsehubTaskCensorDto.decodeText("")).append(getHandler())
         .append(ExportExtractInfoData.decode(""))
         .append(getHandlerName()).append(UsehubTaskCensorDto.decodeText("")).append(getHandleTime())
         .append(ExportExtractInfoData.decode("")).toString();
    }
}
