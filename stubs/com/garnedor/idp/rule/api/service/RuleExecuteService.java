package com.garnedor.idp.rule.api.service;

import com.garnedor.idp.rule.api.vo.RuleExecuteItemVo;
import com.garnedor.idp.rule.api.vo.RuleItemRecordVo;
import com.garnedor.idp.rule.api.vo.RuleItemVo;
import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the platform's rule engine: a rule item passes (1) when every item it checks has a
 * value, fails (0) naming the items without one, and cannot be reviewed (2) when it checks none.
 */
@Component
public class RuleExecuteService {

    public RuleItemRecordVo execute(RuleItemVo ruleItem, RuleExecuteItemVo params) {
        Map<String, String> values = params.getItemValues();
        if (values.isEmpty()) {
            return new RuleItemRecordVo(2, null);
        }
        String missing = values.entrySet().stream().filter(e -> e.getValue() == null)
                .map(Map.Entry::getKey).sorted().collect(Collectors.joining(","));
        return missing.isEmpty() ? new RuleItemRecordVo(1, null) : new RuleItemRecordVo(0, missing);
    }
}
