/*
 * Holds the identifiers of one result row, with Lombok constructors and accessors.
 */
package com.garnedor.usehub.dto;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UseHubResultDto {
    private Long id;
    private Long taskId;
    /**
     * This is the only field EasyPOI exports, under an empty header; needMerge merges equal cells
     * across rows.
     */
    @Excel(name = "", width = 15.0, needMerge = true, orderNum = "1")
    private String batchNo;
    private Long ruleItemId;
    private Long sceneId;
}
