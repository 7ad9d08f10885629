/*
 * Gives CensorResultDto's data a task-rule-result type, built empty or from a
 * UsehubTaskRuleResultPo by the superclass constructor.
 */
package com.garnedor.usehub.dto;

import com.garnedor.usehub.dto.excelexport.CensorResultDto;
import com.garnedor.usehub.po.UsehubTaskRuleResultPo;

public class UsehubTaskRuleResultDto extends CensorResultDto {

    public UsehubTaskRuleResultDto(UsehubTaskRuleResultPo po) {
        super(po);
    }

    public UsehubTaskRuleResultDto() {
    }
}
