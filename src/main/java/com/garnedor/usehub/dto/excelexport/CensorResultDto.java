/*
 * Carries one rule check result as a row for an easypoi Excel export, and its constructor copies
 * the values from a rule result record. Fields with @Excel become columns in orderNum order. The
 * nested list at order 6 expands each result into several sheet rows, and needMerge makes the
 * single-valued cells span those rows. The constructor leaves the nested list null, so a caller
 * must set it before export.
 */
package com.garnedor.usehub.dto.excelexport;

import cn.afterturn.easypoi.excel.annotation.Excel;
import cn.afterturn.easypoi.excel.annotation.ExcelCollection;

import com.garnedor.usehub.po.UsehubTaskExtractResultPo;
import com.garnedor.usehub.po.UsehubTaskRuleResultPo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * <p>
 * 审查结果实体
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class CensorResultDto {

    private Long id;

    private Long taskId;

    @Excel(name = "", orderNum = "1", width = 15,
            needMerge = true)
    private String batchNo;

    private Long ruleItemId;

    @Excel(name = "", orderNum = "2", width = 70,
            needMerge = true)
    private String ruleItemName;

    @Excel(name = "", replace = {"", "", ""}, orderNum = "3",
            needMerge = true)
    private String ruleItemLevel;

    private String extractIds;

    @Excel(name = "", replace = {"", "", ""}, orderNum = "4", width = 20,
            needMerge = true)
    private int result;

    @Excel(name = "", replace = {"", ""}, orderNum = "5",
            needMerge = true)
    private int isIgnore;

    private String rectifyComments;

    /**
     * Each element becomes its own sheet row inside the parent row. The gap up to orderNum 8
     * places the reason column after these nested columns.
     */
    @ExcelCollection(name = "", orderNum = "6")
    private List<UsehubTaskExtractResultPo> taskExtractResultPos;

    @Excel(name = "", orderNum = "8", width = 70,
            needMerge = true)
    private String resultReason;


    /**
     * 构造一个审查结果dto
     *
     * @param ruleResult 规则结果po
     */
    public CensorResultDto(UsehubTaskRuleResultPo ruleResult) {
        this.id = ruleResult.getId();
        this.taskId = ruleResult.getTaskId();
        this.batchNo = ruleResult.getBatchNo();
        this.ruleItemId = ruleResult.getRuleItemId();
        this.ruleItemName = ruleResult.getRuleItemName();
        this.ruleItemLevel = ruleResult.getRuleItemLevel();
        this.extractIds = ruleResult.getExtractIds();
        this.result = ruleResult.getResult();

        this.isIgnore = ruleResult.getIsIgnore();
        this.rectifyComments = ruleResult.getRectifyComments();
        this.resultReason = ruleResult.getResultReason();

    }
}
