/*
 * Maps one row of the idp_task_rule_result table through MyBatis-Plus annotations, holding a rule
 * item's outcome for a task and batch; Lombok @Data generates the accessors, and the inherited
 * base type adds the audit and logical-delete columns.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;
import lombok.Data;

@Data
@TableName("idp_task_rule_result")
public class UsehubTaskRuleResultPo extends LogicDeleteAuditInfoDto {

    @TableId("id")
    private Long id;

    @TableField("task_id")
    private Long taskId;

    @TableField("batch_no")
    private String batchNo;

    @TableField("rule_item_id")
    private Long ruleItemId;

    @TableField("rule_item_name")
    private String ruleItemName;

    @TableField("rule_item_level")
    private String ruleItemLevel;

    /**
     * The extract ids are kept in one String column, not as a list.
     */
    @TableField("extract_ids")
    private String extractIds;

    /**
     * Primitive int fields default to 0 and can never be null, so an unset result or ignore flag
     * is saved as 0.
     */
    @TableField("result")
    private int result;

    @TableField("is_ignore")
    private int isIgnore;

    @TableField("rectify_comments")
    private String rectifyComments;

    @TableField("result_reason")
    private String resultReason;
}
