/*
 * Holds an uploaded multipart file with a template name and comment risk level, and Lombok
 * generates the accessors, equals and hashCode.
 */
package com.garnedor.usehub.dto;

import lombok.Data;
import org.springframework.web.multipart.MultipartFile;

@Data
public class BaiduExtractDto {
    private MultipartFile file;

    private String templateName;

    private String commentRiskLevel;

    @Override
    public String toString() {
        // The text between the fields comes from BaiduTaskDto.xorString, so that method's key
        // scheme shapes this output.
        return BaiduTaskDto.xorString("") + getFile()
                + BaiduTaskDto.xorString("") + getTemplateName()
                + BaiduTaskDto.xorString("") + getCommentRiskLevel()
                + BaiduTaskDto.xorString("");
    }
}
