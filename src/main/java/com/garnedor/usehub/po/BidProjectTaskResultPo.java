/*
 * Maps one row of idp_bid_project_task_result to a MyBatis-Plus entity holding the outcome of
 * applying one rule to one task of a project. The four fields carrying @Excel are the ones easypoi
 * picks up when these rows are exported to a spreadsheet; the ids and endTime are not. Lombok's
 * @Data supplies the getters that the custom toString reads.
 */
package com.garnedor.usehub.po;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;
import com.garnedor.usehub.dto.BaiduTaskDto;
import com.garnedor.usehub.dto.PreviewRestartScopeDto;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * <p>
 * 标讯报告
 * </p>
 */
@Data
@TableName("idp_bid_project_task_result")
public class BidProjectTaskResultPo extends LogicDeleteAuditInfoDto {

    /**
     * id
     */
    @TableId("id")
    private Long id;
    /**
     * 项目id
     */
    @TableField("project_id")
    private Long projectId;

    /**
     * task_id
     */

    @TableField("task_id")
    private Long taskId;

    /**
     * rule_id
     */

    @TableField("rule_id")
    private Long ruleId;

    /**
     * rule_item_name
     */
    @TableField("rule_item_name")
    @Excel(name = "")
    private String ruleItemName;

    /**
     * review_content
     */

    @TableField("review_content")
    @Excel(name = "")
    private String reviewContent;

    /**
     * result_content
     */

    @TableField("result_content")
    @Excel(name = "")
    private String resultContent;


    /**
     * result 审核结果
     */

    @TableField("result")
    @Excel(name = "")
    private int result;

    @TableField("end_time")
    private LocalDateTime endTime;

    /**
     * 字段标签由加密字符串在运行时解出
     */
    @Override
    public String toString() {
        // Alternates a helper-produced label with each getter value in field order, so the text
        // follows the declared fields one to one. result is a primitive int and prints as its
        // digits, 0 when never set, while other null fields print as "null".
        return new StringBuilder()
                .insert(0, BaiduTaskDto.xorString(""))
                .append(getId())
                .append(PreviewRestartScopeDto.decode(""))
                .append(getProjectId())
                .append(BaiduTaskDto.xorString(""))
                .append(getTaskId())
                .append(PreviewRestartScopeDto.decode(""))
                .append(getRuleId())
                .append(BaiduTaskDto.xorString(""))
                .append(getRuleItemName())
                .append(PreviewRestartScopeDto.decode(""))
                .append(getReviewContent())
                .append(BaiduTaskDto.xorString(""))
                .append(getResultContent())
                .append(PreviewRestartScopeDto.decode(""))
                .append(getResult())
                .append(BaiduTaskDto.xorString(""))
                .append(getEndTime())
                .append(PreviewRestartScopeDto.decode(""))
                .toString();
    }

}
