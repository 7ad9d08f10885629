/*
 * Entity holding a prompt-word record with an id, a word type and its content. It builds on
 * AuditInfoDto and is mapped through MyBatis-Plus annotations, and Lombok @Data provides its
 * accessors.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.AuditInfoDto;
import com.garnedor.usehub.dto.BaiduTaskDto;
import com.garnedor.usehub.dto.PreviewRestartScopeDto;
import lombok.Data;

/**
 * (IdpBidProjectCueWord)实体类
 */
@Data
@TableName("")
public class BidProjectCueWordPo extends AuditInfoDto {
    /**
     * 主键ID
     */
    @TableId("id")
    private Long id;
    
    /**
     * 提示词类型
     */
    @TableField("word_type")
    private String wordType;
    
    /**
     * 提示词内容
     */
    @TableField("word_content")
    private String wordContent;

    /**
     * Because it is declared here, Lombok generates no toString of its own.
     */
    @Override
    public String toString() {
        // Joins id, wordType and wordContent, placing between them text pieces returned by two
        // different helper classes in alternating order.
        return new StringBuilder().insert(0, PreviewRestartScopeDto.decode(""))
                .append(getId()).append(BaiduTaskDto.xorString("")).append(getWordType())
                .append(PreviewRestartScopeDto.decode("")).append(getWordContent())
                .append(BaiduTaskDto.xorString("")).toString();
    }
    
}
