/*
 * Pairs a rule-result feedback record with its extract-result feedback entries; Lombok equals and
 * hashCode compare only that list, not the inherited record fields.
 */
package com.garnedor.usehub.dto;

import com.garnedor.usehub.po.UsehubTaskExtractResultFeedbackPo;
import com.garnedor.usehub.po.UsehubTaskRuleResultFeedbackPo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class UFeedbackRecordDto extends UsehubTaskRuleResultFeedbackPo {
    private List<UsehubTaskExtractResultFeedbackPo> extractResultReviewList;
}
