/*
 * Maps one row of idp_bid_project_analysis_result to a MyBatis-Plus entity. @TableId binds id, and
 * each @TableField binds one column. The inherited AuditInfoDto supplies any further shared
 * fields. Lombok @Data generates the accessors, equals and hashCode, and the hand-written toString
 * takes the place of the one Lombok would otherwise generate.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.AuditInfoDto;
import com.garnedor.usehub.dto.BaiduTaskDto;
import com.garnedor.usehub.dto.ExportExtractInfoData;
import lombok.Data;

/**
 * (IdpBidProjectAnalysisResult)实体类
 */
@Data
@TableName("idp_bid_project_analysis_result")
public class BidProjectAnalysisResultPo extends AuditInfoDto {
    /**
     * 主键ID
     */
    @TableId("id")
    private Long id;
    
    /**
     * 文件ID
     */
    @TableField("doc_id")
    private Long docId;
    
    /**
     * 项目ID
     */
    @TableField("project_id")
    private Long projectId;
    
    /**
     * 文件类型
     */
    @TableField("doc_type")
    private String docType;
    
    /**
     * 抽取内容
     */
    @TableField("word_content")
    private String wordContent;

    /**
     * 抽取类型
     */
    @TableField("extract_type")
    private String extractType;
    
    /**
     * 抽取结果
     */
    @TableField("extract_result")
    private String extractResult;
    
    /**
     * 推理过程
     */
    @TableField("infer_process")
    private String inferProcess;

    @Override
    public String toString() {
        // Inserting at index 0 of an empty builder acts as a plain append. After that, text pieces
        // from two helper classes alternate with the seven field values in declaration order. A
        // null value prints as null, and inherited audit fields are left out.
        return new StringBuilder()
                .insert(0, BaiduTaskDto.xorString(""))
                .append(getId()).append(ExportExtractInfoData.decode("")).append(getDocId())
                .append(BaiduTaskDto.xorString("")).append(getProjectId())
                .append(ExportExtractInfoData.decode("")).append(getDocType())
                .append(BaiduTaskDto.xorString("")).append(getWordContent())
                .append(ExportExtractInfoData.decode("")).append(getExtractType())
                .append(BaiduTaskDto.xorString("")).append(getExtractResult())
                .append(ExportExtractInfoData.decode("")).append(getInferProcess())
                .append(BaiduTaskDto.xorString("")).toString();
    }
    
}
