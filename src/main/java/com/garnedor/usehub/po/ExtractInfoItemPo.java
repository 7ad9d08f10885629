/*
 * Maps one row of IDP_EXTRACT_INFO_ITEM to a MyBatis-Plus entity whose GROUP_ID holds a Long key
 * of the same type as the group entity's ID. Two extra fields travel with the object without being
 * columns, and the Lombok all-args constructor takes only the fields declared here, not the
 * inherited ones.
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
 * 信息项表(ExtractInfoItem)PO
 */
@Data
@TableName("IDP_EXTRACT_INFO_ITEM")
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("")
public class ExtractInfoItemPo extends LogicDeleteAuditInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Left null, this gets a generated key from MyBatis-Plus on insert.
     */
    @ApiModelProperty("")
    @TableId(value = "ID", type = IdType.ASSIGN_ID)
    private Long id;
    @ApiModelProperty("")
    @TableField("ITEM_CODE")
    private String itemCode;
    @ApiModelProperty("")
    @TableField("ITEM_NAME")
    private String itemName;
    @ApiModelProperty("")
    @TableField("ITEM_TYPE")
    private Integer itemType;
    @ApiModelProperty("")
    @TableField("DATA_TYPE")
    private String dataType;
    @ApiModelProperty("是否需要关联具体文档：0-否，1-是")
    @TableField("NEED_DOC")
    private Integer needDoc;
    @ApiModelProperty("")
    @TableField("GROUP_ID")
    private Long groupId;
    @ApiModelProperty("")
    @TableField("SORT_ORDER")
    private Integer sortOrder;
    @ApiModelProperty("")
    @TableField("ITEM_DESC")
    private String itemDesc;
     /**
      * exist = false keeps this out of generated SQL, so it is never read from or written to the
      * table and stays null unless set in code.
      */
     @TableField(exist = false)
    private String groupName;
    /**
     * Also not a column; as a primitive boolean it starts false, and Lombok names its getter
     * isForce.
     */
    @TableField(exist = false)
    private boolean force;
}
