package com.garnedor.idp.rule.api.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

/**
 * Stand-in for the platform type RuleExecuteItemVo: the values a rule item checks, by extract item name (null: no value).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RuleExecuteItemVo {

    private Map<String, String> itemValues;
}
