package com.garnedor.usehub.po;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;
import com.garnedor.usehub.dto.BidProjectCueWordDto;
import com.garnedor.usehub.dto.BidProjectDocHtmlDto;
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
        return new StringBuilder()
                .insert(0, BidProjectCueWordDto.char_(""))
                .append(getId())
                .append(BidProjectDocHtmlDto.instanceof_(""))
                .append(getProjectId())
                .append(BidProjectCueWordDto.char_(""))
                .append(getTaskId())
                .append(BidProjectDocHtmlDto.instanceof_(""))
                .append(getRuleId())
                .append(BidProjectCueWordDto.char_(""))
                .append(getRuleItemName())
                .append(BidProjectDocHtmlDto.instanceof_(""))
                .append(getReviewContent())
                .append(BidProjectCueWordDto.char_(""))
                .append(getResultContent())
                .append(BidProjectDocHtmlDto.instanceof_(""))
                .append(getResult())
                .append(BidProjectCueWordDto.char_(""))
                .append(getEndTime())
                .append(BidProjectDocHtmlDto.instanceof_(""))
                .toString();
    }

}
