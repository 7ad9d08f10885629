/*
 * Maps one row of the IDP_EXTRACT_INFO_GROUP table to a MyBatis-Plus entity, carrying the fields
 * it inherits from LogicDeleteAuditInfoDto, with Lombok generating getters, setters, equals,
 * hashCode, toString and both constructors.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 分组表(ExtractInfoGroup)PO
 */
@Data
@TableName("IDP_EXTRACT_INFO_GROUP")
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("")
public class ExtractInfoGroupPo extends LogicDeleteAuditInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus fill this Long with a generated numeric key on insert when it is
     * still null, so callers need not set it.
     */
    @ApiModelProperty("")
    @TableId(value = "ID", type = IdType.ASSIGN_ID)
    private Long id;
    @ApiModelProperty("")
    @TableField("GROUP_NAME")
    private String groupName;
    @ApiModelProperty("")
    @TableField("PARENT_ID")
    private Long parentId;
    /**
     * Integer rather than int, so an unset order stays null instead of defaulting to 0.
     */
    @ApiModelProperty("")
    @TableField("SORT_ORDER")
    private Integer sortOrder;
    @ApiModelProperty("")
    @TableField("GROUP_DESC")
    private String groupDesc;


}
