/*
 * Holds one rule's review outcome within a project's task, with getters, setters and toString
 * generated by Lombok and inherited audit fields; the five fields marked with easypoi's @Excel
 * become spreadsheet columns on export.
 */
package com.garnedor.usehub.dto;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 标讯投标任务结果表
 * </p>
 *
 */
@Data
@ToString
public class BidProjectTaskResultDto extends LogicDeleteAuditInfoDto {

    private Long id;

    /**
     * 项目编号
     */
    private Long projectId;

    /**
     * 任务id
     */
    private Long taskId;

    /**
     * 规则id
     */
    private Long ruleId;

    /**
     * 规则所属模块名称
     */
    @Excel(name = "")
    private String ruleType;

    /**
     * 规则名称
     */
    @Excel(name = "")
    private String ruleItemName;

    /**
     * 审查内容
     */
    @Excel(name = "")
    private String reviewContent;

    /**
     * 审查结果摘要
     */
    @Excel(name = "")
    private String resultContent;

    /**
     * 审查是否通过 0 不通过 1 通过 2 未判定
     */
    @Excel(name = "")
    private String result;

    /**
     * 审查结束时间
     */
    private LocalDateTime endTime;
}
