/*
 * Carries the filters for a paged feedback-record search: status, scene, rule item name,
 * creation-time range and organisation ids, added to the paging fields inherited from
 * PageQueryDto, with Lombok @Data generating the accessors.
 */
package com.garnedor.usehub.dto;

import com.garnedor.idp.common.base.dto.PageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel("")
public class FeedbackRecordQueryDto extends PageQueryDto {
    @ApiModelProperty("反馈状态：1-待处理，2-已确认，3-已生效，4-已忽略")
    private String feedbackStatus;
    @ApiModelProperty("")
    private Long sceneId;
    @ApiModelProperty("")
    private String ruleItemName;
    @ApiModelProperty("创建开始时间")
    private LocalDateTime startCreateTime;
    @ApiModelProperty("创建结束时间")
    private LocalDateTime endCreateTime;
    @ApiModelProperty("")
    private List<Long> orgIds;
    /**
     * Plain strings, which this class does not link to the typed creation-time range above.
     */
    private String startTime;
    private String endTime;
}
