/*
 * Maps one row of IDP_BAIDU_EXTRACT_TASK through MyBatis-Plus, with ID as the key column and audit
 * fields inherited from AuditInfoDto. Swagger annotations describe the same fields in the API
 * docs. Lombok generates the accessors and the no-argument constructor used for mapping, while the
 * explicit constructor fills every declared field at once. Because callSuper is not set on
 * @EqualsAndHashCode, equality leaves out the inherited audit fields.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.AuditInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * <p>
 * 合同审查任务
 * </p>
 */
@Data
@ToString
@ApiModel("合同审查任务")
@NoArgsConstructor
@EqualsAndHashCode
@TableName("IDP_BAIDU_EXTRACT_TASK")
public class BaiduExtractTaskPo extends AuditInfoDto {

    /**
     * 合同审查任务ID
     */
    @ApiModelProperty("合同审查任务ID")
    @TableId("ID")
    private String id;

    /**
     * 文件名
     */
    @ApiModelProperty("")
    @TableField("FILE_NAME")
    private String fileName;

    /**
     * 任务结束时间
     */
    @ApiModelProperty("")
    @TableField("END_TIME")
    private LocalDateTime endTime;

    /**
     * 模板名称
     */
    @ApiModelProperty("")
    @TableField("TEMPLATE_NAME")
    private String templateName;

    /**
     * 中文合同类型
     */
    @ApiModelProperty("中文合同类型")
    @TableField(exist = false)
    private String templateTypeName;

    /**
     * 任务状态
     */
    @ApiModelProperty("")
    @TableField("STATUS")
    private String status;

    /**
     * 任务持续时间
     */
    @ApiModelProperty("任务持续时间")
    @TableField("DURATION")
    private String duration;

    public BaiduExtractTaskPo(String id, String fileName, LocalDateTime endTime,
                              String templateName, String templateTypeName, String status, String duration) {

        this.id = id;
        this.fileName = fileName;
        this.endTime = endTime;
        this.templateName = templateName;
        // templateTypeName is marked exist = false, so this value lives only in memory and is
        // never written to or read from the table.
        this.templateTypeName = templateTypeName;
        this.status = status;
        this.duration = duration;
    }
}
