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
    @ApiModelProperty("审查结果,0未通过，1通过，2无法审查")
    @TableField("RESULT")
    private int result;
    @ApiModelProperty("")
    @TableField("RESULT_OLD")
    private int resultOld;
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
    @ApiModelProperty("反馈状态：1-待处理，2-已确认，3-已生效，4-已忽略")
    @TableField("FEEDBACK_STATUS")
    private String feedbackStatus;
    @ApiModelProperty("")
    @TableField("HANDLER")
    private String handler;
    @ApiModelProperty("")
    @TableField("HANDLER_NAME")
    private String handlerName;
    @ApiModelProperty("")
    @TableField("HANDLE_TIME")
    private LocalDateTime handleTime;

    @Override
    public String toString() {
      return new StringBuilder()
         .insert(0, UsehubTaskCensorDto.try_(""))
         .append(getId()).append(ExportExtractInfoData.new_(""))
         .append(getTaskRuleId()).append(UsehubTaskCensorDto.try_("")).append(getDocId())
         .append(ExportExtractInfoData.new_("")).append(getDocName())
         .append(UsehubTaskCensorDto.try_("")).append(getTaskId())
         .append(ExportExtractInfoData.new_("")).append(getBatchNo())
         .append(UsehubTaskCensorDto.try_("")).append(getRuleItemId())
         .append(ExportExtractInfoData.new_(""))
         .append(getRuleItemName()).append(UsehubTaskCensorDto.try_(""))
         .append(getRuleItemLevel()).append(ExportExtractInfoData.new_(""))
         .append(getExtractIds()).append(UsehubTaskCensorDto.try_("")).append(getResult())
         .append(ExportExtractInfoData.new_("")).append(getResultOld())
         .append(UsehubTaskCensorDto.try_("")).append(getIsIgnore())
         .append(ExportExtractInfoData.new_(""))
         .append(getRectifyComments()).append(UsehubTaskCensorDto.try_(""))
         .append(getResultReason())
         .append(ExportExtractInfoData.new_(""))
         .append(getFeedbackReason()).append(UsehubTaskCensorDto.try_(""))
         .append(getFeedbackType())
         .append(ExportExtractInfoData.new_(""))
         .append(getFeedbackStatus()).append(UsehubTaskCensorDto.try_("")).append(getHandler())
         .append(ExportExtractInfoData.new_(""))
         .append(getHandlerName()).append(UsehubTaskCensorDto.try_("")).append(getHandleTime())
         .append(ExportExtractInfoData.new_("")).toString();
    }
}
