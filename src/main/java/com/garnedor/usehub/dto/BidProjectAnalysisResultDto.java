package com.garnedor.usehub.dto;

import lombok.Data;
import lombok.ToString;

/**
 * 智能分析结果表实体类
 *
 */
@Data
@ToString
public class BidProjectAnalysisResultDto{

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 应用文档ID
     */
    private Long docId;

    /**
     * 项目id
     */
    private Long projectId;

    /**
     * 文件类型 1 招标文件  2 投标文件
     */
    private String docType;

    /**
     * 文档内容
     */
    private String wordContent;

    /**
     * 提取类型
     */
    private String extractType;

    /**
     * 内容提取结果
     */
    private String extractResult;

    /**
     * 推导过程
     */
    private String inferProcess;

    /**
     * 规则表ID
     */
    private Long ruleId;

    /**
     * 分析类型
     */
    private String analysisType;
}
