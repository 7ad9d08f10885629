/*
 * Checks extracted values against a scene's rule items in three steps that share an
 * ExecuteRuleItemDto. init builds, for each batch, one parameter per rule item that maps element
 * names to values. executeRuleItem runs every rule, keeps the records in order and collects the
 * rules that received no elements. saveResult writes one row per batch and rule, links each row to
 * the extract rows of the rule's elements, and then sets the task status to running. Each step
 * reads what the previous one put on the DTO, so the order init, executeRuleItem, saveResult is
 * required.
 */
package com.garnedor.usehub.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garnedor.idp.rule.api.service.RuleExecuteService;
import com.garnedor.idp.rule.api.vo.RuleExecuteItemVo;
import com.garnedor.idp.rule.api.vo.RuleItemRecordVo;
import com.garnedor.idp.rule.api.vo.RuleItemVo;
import com.garnedor.idp.scene.api.dto.SceneExtractItemDto;
import com.garnedor.idp.scene.api.dto.TaskInfoDto;
import com.garnedor.idp.scene.api.service.SceneConfigService;
import com.garnedor.usehub.dto.ExecuteRuleItemDto;
import com.garnedor.usehub.mapper.UsehubTaskExtractResultMapper;
import com.garnedor.usehub.mapper.UsehubTaskMapper;
import com.garnedor.usehub.mapper.UsehubTaskRuleResultMapper;
import com.garnedor.usehub.po.UsehubTaskExtractResultPo;
import com.garnedor.usehub.po.UsehubTaskPo;
import com.garnedor.usehub.po.UsehubTaskRuleResultPo;
import com.garnedor.usehub.service.CensorExecuteRuleItemService;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 规则项核查：组装参数、执行规则、保存核查结果
 */
@Service
public class CensorExecuteRuleItemServiceImpl extends ServiceImpl<UsehubTaskRuleResultMapper, UsehubTaskRuleResultPo>
        implements CensorExecuteRuleItemService {

    @Resource
    private SceneConfigService sceneConfigService;

    @Resource
    private RuleExecuteService ruleExecuteService;

    @Resource
    private UsehubTaskExtractResultMapper usehubTaskExtractResultMapper;

    @Resource
    private UsehubTaskMapper usehubTaskMapper;

    /**
     * 未写入excel：所有@Excel列名均为空的隐藏字符串，easypoi不会写出空名称的列
     */
    @Override
    public void saveResult(ExecuteRuleItemDto executeRuleItemDto) {
        // The merge function keeps the first item when two items share a code, so a duplicate code
        // maps to the first item's id instead of throwing.
        Map<String, String> itemIdByCode = executeRuleItemDto.getExtractItemList().stream().collect(Collectors.toMap(
                SceneExtractItemDto::getCode, item -> String.valueOf(item.getId()), (first, second) -> first));
        List<UsehubTaskRuleResultPo> ruleResults = new ArrayList<>();
        executeRuleItemDto.getRuleItemResultMap().forEach((batchNo, records) -> {
            // The extract rows are loaded once per batch and shared by all of that batch's rules.
            List<UsehubTaskExtractResultPo> extractResults = usehubTaskExtractResultMapper.selectList(
                    new LambdaQueryWrapper<UsehubTaskExtractResultPo>()
                            .eq(UsehubTaskExtractResultPo::getTaskId, executeRuleItemDto.getTaskId())
                            .eq(UsehubTaskExtractResultPo::getBatchNo, batchNo));
            records.forEach((ruleItem, record) -> {
                // Codes that are not among the scene's items map to null and are dropped.
                Set<String> itemIds = ruleItem.getItemCodes().stream().map(itemIdByCode::get)
                        .filter(Objects::nonNull).collect(Collectors.toSet());
                UsehubTaskRuleResultPo ruleResult = new UsehubTaskRuleResultPo();
                ruleResult.setTaskId(executeRuleItemDto.getTaskId());
                ruleResult.setBatchNo(batchNo);
                ruleResult.setRuleItemId(ruleItem.getId());
                ruleResult.setRuleItemName(ruleItem.getName());
                ruleResult.setRuleItemLevel(ruleItem.getLevel());
                // Joins the ids of the batch's extract rows whose item the rule checks. Example:
                // the rule checks A and B, A has item id "11" and B "12", and the rows are 101
                // (item 11), 102 (item 12) and 103 (item 13), which gives "101,102". With no match
                // the result is the empty string.
                ruleResult.setExtractIds(extractResults.stream().filter(result -> itemIds.contains(result.getExtractItemId()))
                        .map(result -> String.valueOf(result.getId())).collect(Collectors.joining(",")));
                ruleResult.setResult(record.getResult());
                // Every newly saved result starts with the flag at 0.
                ruleResult.setIsIgnore(0);
                ruleResult.setResultReason(record.getReason());
                ruleResults.add(ruleResult);
            });
        });
        saveBatch(ruleResults);
        // A null entity makes the update change only the status column that is set here.
        usehubTaskMapper.update(null, new LambdaUpdateWrapper<UsehubTaskPo>()
                .eq(UsehubTaskPo::getId, executeRuleItemDto.getTaskId())
                .set(UsehubTaskPo::getTaskStatus, UsehubTaskPo.STATUS_RUNNING));
    }

    @Override
    public void executeRuleItem(ExecuteRuleItemDto executeRuleItemDto) {
        // Linked maps keep the batch order and rule order of the parameters for the saved rows.
        Map<String, Map<RuleItemVo, RuleItemRecordVo>> ruleItemResultMap = new LinkedHashMap<>();
        executeRuleItemDto.getRuleExecuteParams().forEach((batchNo, params) -> {
            Map<RuleItemVo, RuleItemRecordVo> records = new LinkedHashMap<>();
            // One rule execution is made per rule item per batch, each with that batch's
            // parameter.
            params.forEach((ruleItem, param) -> records.put(ruleItem, ruleExecuteService.execute(ruleItem, param)));
            ruleItemResultMap.put(batchNo, records);
        });
        executeRuleItemDto.setRuleItemResultMap(ruleItemResultMap);
        // A rule counts as unused when its parameter has no entries. That happens only when none
        // of its codes is a scene item, because a code with no extracted value still adds an entry
        // with a null value. distinct keeps a rule that is empty in several batches only once.
        executeRuleItemDto.setRuleItemVoUnUsedList(executeRuleItemDto.getRuleExecuteParams().values().stream()
                .flatMap(params -> params.entrySet().stream())
                .filter(param -> param.getValue().getItemValues().isEmpty())
                .map(Map.Entry::getKey).distinct().collect(Collectors.toList()));
    }

    @Override
    public ExecuteRuleItemDto init(ExecuteRuleItemDto executeRuleItemDto) {
        // If two items share a code, the first item's name is kept.
        Map<String, String> nameByCode = executeRuleItemDto.getExtractItemList().stream().collect(Collectors.toMap(
                SceneExtractItemDto::getCode, SceneExtractItemDto::getName, (first, second) -> first));
        // The rule items are fetched once and reused for every batch.
        List<RuleItemVo> ruleItems = sceneConfigService.getRuleItems(executeRuleItemDto.getSceneId());
        Map<String, Map<RuleItemVo, RuleExecuteItemVo>> ruleExecuteParams = new LinkedHashMap<>();
        // Every listed batch gets the same rules and reads the same extractInfoMap.
        // SceneExecuteServiceImpl passes one batch per call, so the values belong to that batch.
        for (TaskInfoDto taskInfo : executeRuleItemDto.getTaskInfoList()) {
            Map<RuleItemVo, RuleExecuteItemVo> params = new LinkedHashMap<>();
            for (RuleItemVo ruleItem : ruleItems) {
                // 规则项检查的、场景抽取的要素值，按要素名称
                Map<String, String> itemValues = new HashMap<>();
                // Two codes whose items share a name write the same key, and the later code's
                // value is kept.
                ruleItem.getItemCodes().stream().filter(nameByCode::containsKey).forEach(code ->
                        itemValues.put(nameByCode.get(code), executeRuleItemDto.getExtractInfoMap().get(code)));
                params.put(ruleItem, new RuleExecuteItemVo(itemValues));
            }
            ruleExecuteParams.put(taskInfo.getBatchNo(), params);
        }
        executeRuleItemDto.setRuleExecuteParams(ruleExecuteParams);
        return executeRuleItemDto;
    }
}
