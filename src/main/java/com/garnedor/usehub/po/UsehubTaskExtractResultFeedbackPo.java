/*
 * Maps one row of the IDP_TASK_EXTRACT_RESULT_FEEDBACK table through MyBatis-Plus, linking an
 * extract item's result to its task, batch, document, rule-review and extract ids. It inherits the
 * logical-delete audit columns from its superclass. Lombok generates the accessors and an all-args
 * constructor, and its equals and hashCode ignore the inherited fields.
 */
package com.garnedor.usehub.po;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;
import com.garnedor.usehub.dto.FeedbackRecordDetailVo;
import com.garnedor.usehub.dto.UsehubTaskCensorDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 任务抽取字段结果问题反馈表
 * </p>
 *
 */
@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ApiModel("")
@TableName("IDP_TASK_EXTRACT_RESULT_FEEDBACK")
public class UsehubTaskExtractResultFeedbackPo extends LogicDeleteAuditInfoDto {

    /**
     * With ASSIGN_ID, MyBatis-Plus fills a generated Long id on insert when this field is null, so
     * callers need not set it.
     */
    @TableId(value = "ID", type = IdType.ASSIGN_ID)
    @ApiModelProperty("")
    private Long id;

    @TableField("TASK_EXTRACT_ID")
    @ApiModelProperty("")
    private Long taskExtractId;

    @TableField("TASK_RULE_REVIEW_ID")
    @ApiModelProperty("")
    private Long taskRuleReviewId;

    @TableField("TASK_ID")
    @ApiModelProperty("")
    private Long taskId;

    @TableField("BATCH_NO")
    @ApiModelProperty("")
    private String batchNo;

    @TableField("DOC_ID")
    @ApiModelProperty("")
    private Long docId;

    @TableField("EXTRACT_ITEM_ID")
    @ApiModelProperty("")
    private String extractItemId;

    @TableField("EXTRACT_ITEM_NAME")
    @ApiModelProperty("")
    @Excel(name = "", width = 40, orderNum="6")
    private String extractItemName;

    @TableField("RESULT")
	@ApiModelProperty("")
    @Excel(name = "", width = 60, orderNum="7")
    private String result;

    @TableField("RESULT_OLD")
    @ApiModelProperty("")
    private String resultOld;

    @TableField("EXTRACT_TYPE")
    @ApiModelProperty("")
    private String extractType;

    @TableField("RETURN_TYPE")
    @ApiModelProperty("")
    private String returnType;

    public UsehubTaskExtractResultFeedbackPo() {
    }

    /**
     * Takes the place of the toString Lombok would generate. It reads each own field through its
     * getter in declaration order and joins the values with separator text taken alternately from
     * UsehubTaskCensorDto.decodeText and FeedbackRecordDetailVo.unscramble. Inherited audit fields
     * are left out.
     */
    public String toString() {
        return UsehubTaskCensorDto.decodeText("") + this.getId() + FeedbackRecordDetailVo.unscramble("") + this.getTaskExtractId() + UsehubTaskCensorDto.decodeText("") + this.getTaskRuleReviewId() + FeedbackRecordDetailVo.unscramble("") + this.getTaskId() + UsehubTaskCensorDto.decodeText("") + this.getBatchNo() + FeedbackRecordDetailVo.unscramble("") + this.getDocId() + UsehubTaskCensorDto.decodeText("") + this.getExtractItemId() + FeedbackRecordDetailVo.unscramble("") + this.getExtractItemName() + UsehubTaskCensorDto.decodeText("") + this.getResult() + FeedbackRecordDetailVo.unscramble("") + this.getResultOld() + UsehubTaskCensorDto.decodeText("") + this.getExtractType() + FeedbackRecordDetailVo.unscramble("") + this.getReturnType() + UsehubTaskCensorDto.decodeText("");
    }
}
