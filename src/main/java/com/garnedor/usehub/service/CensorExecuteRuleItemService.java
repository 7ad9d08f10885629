/*
 * Defines the common contract for checking rule items. Implementations supply init,
 * executeRuleItem and saveResult, and the default execute calls them in that order on one shared
 * ExecuteRuleItemDto. It then returns the dto's rule-item result map and its unused rule-item
 * list.
 */
package com.garnedor.usehub.service;

import com.garnedor.usehub.dto.ExecuteRuleItemDto;
import com.garnedor.usehub.dto.ReviewExecuteDto;

import java.util.HashMap;
import java.util.Map;

/**
 * 校审面向规则项的检查项核查通用接口
 */
public interface CensorExecuteRuleItemService {

    /**
     * 保存核查结果，包括保存核查结果、更新状态、更新任务进度、生成excel
     *
     * @param executeRuleItemDto 执行规则项对象
     */
    void saveResult(ExecuteRuleItemDto executeRuleItemDto);

    /**
     * 核查方法
     *
     * @param executeRuleItemDto 执行规则项对象
     */
    void executeRuleItem(ExecuteRuleItemDto executeRuleItemDto);

    /**
     * 初始化检查项执行参数对象
     *
     * @param executeRuleItemDto 执行规则项核查参数
     */
    ExecuteRuleItemDto init(ExecuteRuleItemDto executeRuleItemDto);

    /**
     * 参数初始化，开始核查，保存结果
     *
     * @param executeRuleItemDto 执行规则项对象
     * @return 规则项核查结果及未使用的规则项列表
     */
    default Map<String, Object> execute(ExecuteRuleItemDto executeRuleItemDto) {
        // A new map is built on each call, so each caller gets its own result.
        Map<String, Object> result = new HashMap<>();

        // 参数初始化
        init(executeRuleItemDto);

        // 开始核查,领域模型的核查结果
        executeRuleItem(executeRuleItemDto);

        // 保存结果，包括保存核查结果、更新状态、更新任务进度、生成excel
        saveResult(executeRuleItemDto);

        // Read only after saveResult, so the map holds whatever state the three steps left on the
        // dto; both keys come from ReviewExecuteDto.decode.
        result.put(ReviewExecuteDto.decode(""), executeRuleItemDto.getRuleItemResultMap());
        result.put(ReviewExecuteDto.decode(""), executeRuleItemDto.getRuleItemVoUnUsedList());

        return result;
    }
}
