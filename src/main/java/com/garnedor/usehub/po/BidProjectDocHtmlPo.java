/*
 * Maps a row of idp_bid_project_doc_html that holds a document's parsed content, version, file
 * type and analysis type for a project. With IdType.ASSIGN_ID, MyBatis-Plus fills id itself on
 * insert when it is null, so callers need not set it. orderByType carries a sort choice alongside
 * the entity, but because it is marked exist = false it is left out of the SQL MyBatis-Plus
 * generates.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.AuditInfoDto;
import com.garnedor.usehub.dto.PreviewRestartScopeDto;
import lombok.Data;

/**
 * (IdpBidProjectDocHtml)实体类
 */
@Data
@TableName("idp_bid_project_doc_html")
public class BidProjectDocHtmlPo extends AuditInfoDto {
    /**
     * 主键ID
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;
    
    /**
     * 文档ID
     */
    @TableField("doc_id")
    private Long docId;
    
    /**
     * Column project_id ties the parsed document to a project, alongside docId.
     */
    @TableField("project_id")
    private Long projectId;
    
    /**
     * 文档解析内容
     */
    @TableField("html_content")
    private String htmlContent;
    
    /**
     * 文档版本
     */
    @TableField("version_no")
    private String versionNo;

    /**
     * 文件类型
     */
    @TableField("doc_type")
    private String docType;

    /**
     * 分析类型
     */
    @TableField("analysis_type")
    private String analysisType;

    /**
     * 排序类型（非表字段）
     */
    @TableField(exist = false)
    private String orderByType;

    @Override
    public String toString() {
        // Lists all eight fields, including the non-column orderByType, each preceded by a piece
        // from PreviewRestartScopeDto.decode. projectId is printed after versionNo rather than in
        // declaration order, and the whole htmlContent is included.
        return new StringBuilder().insert(0, PreviewRestartScopeDto.decode(""))
                .append(getId()).append(PreviewRestartScopeDto.decode("")).append(getDocId())
                .append(PreviewRestartScopeDto.decode("")).append(getHtmlContent())
                .append(PreviewRestartScopeDto.decode("")).append(getVersionNo())
                .append(PreviewRestartScopeDto.decode("")).append(getProjectId())
                .append(PreviewRestartScopeDto.decode("")).append(getDocType())
                .append(PreviewRestartScopeDto.decode("")).append(getAnalysisType())
                .append(PreviewRestartScopeDto.decode("")).append(getOrderByType())
                .append(PreviewRestartScopeDto.decode("")).toString();
    }
}
