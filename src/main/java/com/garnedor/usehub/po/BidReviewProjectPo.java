/*
 * Entity for idp_bid_review_project that stores a project's name and remark and inherits from
 * LogicDeleteAuditInfoDto. taskNum is marked exist = false, so it is left out of the SQL
 * MyBatis-Plus generates and must be filled by other means.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;
import com.garnedor.usehub.dto.PreviewRestartScopeDto;
import com.garnedor.usehub.dto.ExportExtractInfoData;
import lombok.Data;

/**
 * 智能标书项目(IdpBidReviewProject)实体类
 */
@Data
@TableName("idp_bid_review_project")
public class BidReviewProjectPo extends LogicDeleteAuditInfoDto {
    /**
     * 主键ID
     */
    @TableId("id")
    private Long id;

    /**
     * 项目名称
     */
    @TableField("project_name")
    private String projectName;

    /**
     * 备注
     */
    @TableField("project_remark")
    private String projectRemark;

    /**
     * 任务数量（非表字段）
     */
    @TableField(exist = false)
    private Long taskNum;

    @Override
    public String toString() {
        // Prints id, projectName, projectRemark and taskNum between pieces from two helper
        // classes. taskNum prints as null when it has not been set.
        return new StringBuilder().insert(0, PreviewRestartScopeDto.decode(""))
                .append(getId()).append(ExportExtractInfoData.decode("")).append(getProjectName())
                .append(PreviewRestartScopeDto.decode("")).append(getProjectRemark())
                .append(ExportExtractInfoData.decode("")).append(getTaskNum())
                .append(PreviewRestartScopeDto.decode("")).toString();
    }
}
