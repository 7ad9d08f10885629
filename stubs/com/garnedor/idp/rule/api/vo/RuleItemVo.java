package com.garnedor.idp.rule.api.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Stand-in for the platform type RuleItemVo: a rule item and the codes of the extract items it checks.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RuleItemVo {

    private Long id;

    private String name;

    private String level;

    private List<String> itemCodes;
}
