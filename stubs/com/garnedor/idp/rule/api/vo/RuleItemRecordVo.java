package com.garnedor.idp.rule.api.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the platform type RuleItemRecordVo: a rule item's outcome (0 未通过, 1 通过, 2 无法审查) and its reason.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RuleItemRecordVo {

    private Integer result;

    private String reason;
}
