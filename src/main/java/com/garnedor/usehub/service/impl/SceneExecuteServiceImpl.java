/*
 * Runs a censor for one task as stages that share a SceneConfigDto. init gathers the task's
 * documents by batch, loads the scene configuration, clears earlier results and marks the task
 * running. executeExtract extracts each document. executeRuleLibs checks each batch's extracted
 * values against the rules. executeReport marks the task finished. execute wraps the interface's
 * default run: a RuntimeException marks the task failed and sends failure callbacks, while success
 * sends success callbacks. Optional hooks are called around the stages.
 */
package com.garnedor.usehub.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.garnedor.idp.scene.api.dto.SceneConfigDto;
import com.garnedor.idp.scene.api.dto.SceneExtractItemDto;
import com.garnedor.idp.scene.api.dto.TaskDocDto;
import com.garnedor.idp.scene.api.dto.TaskInfoDto;
import com.garnedor.idp.scene.api.service.SceneConfigService;
import com.garnedor.usehub.api.CensorOverInterface;
import com.garnedor.usehub.dto.CensorOverDto;
import com.garnedor.usehub.dto.ExecuteExtractDto;
import com.garnedor.usehub.dto.ExecuteRuleItemDto;
import com.garnedor.usehub.hook.ICensorExecuteHook;
import com.garnedor.usehub.mapper.UsehubTaskDetailMapper;
import com.garnedor.usehub.mapper.UsehubTaskExtractResultMapper;
import com.garnedor.usehub.mapper.UsehubTaskMapper;
import com.garnedor.usehub.mapper.UsehubTaskRuleResultMapper;
import com.garnedor.usehub.po.UsehubTaskDetailPo;
import com.garnedor.usehub.po.UsehubTaskExtractResultPo;
import com.garnedor.usehub.po.UsehubTaskPo;
import com.garnedor.usehub.po.UsehubTaskRuleResultPo;
import com.garnedor.usehub.service.CensorExecuteExtractService;
import com.garnedor.usehub.service.CensorExecuteRuleItemService;
import com.garnedor.usehub.service.SceneExecuteService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * 场景处理规则引擎：初始化、要素抽取、规则核查、生成报告
 */
@Service
public class SceneExecuteServiceImpl implements SceneExecuteService {

    @Resource
    private UsehubTaskMapper usehubTaskMapper;

    @Resource
    private UsehubTaskDetailMapper usehubTaskDetailMapper;

    @Resource
    private UsehubTaskExtractResultMapper usehubTaskExtractResultMapper;

    @Resource
    private UsehubTaskRuleResultMapper usehubTaskRuleResultMapper;

    @Resource
    private SceneConfigService sceneConfigService;

    @Resource
    private CensorExecuteExtractService censorExecuteExtractService;

    @Resource
    private CensorExecuteRuleItemService censorExecuteRuleItemService;

    /**
     * With required=false and an empty default, the field keeps the empty list when no such beans
     * exist, so the forEach loops need no null check.
     */
    @Autowired(required = false)
    private List<CensorOverInterface> censorOverList = Collections.emptyList();

    @Autowired(required = false)
    private List<ICensorExecuteHook> censorExecuteHookList = Collections.emptyList();

    /**
     * 执行审查；某一步出错时任务置为失败，并通知审查结束回调
     */
    @Override
    public void execute(SceneConfigDto sceneConfigDto) {
        // The callback DTO is built before the run so that both the failure and success paths send
        // the same task id.
        CensorOverDto censorOverDto = new CensorOverDto(sceneConfigDto.getTaskId());
        try {
            // Runs the stage sequence supplied by the SceneExecuteService interface.
            SceneExecuteService.super.execute(sceneConfigDto);
        } catch (RuntimeException e) {
            // The exception message is stored as the task error, and the end time is set to null.
            updateTask(sceneConfigDto.getTaskId(), UsehubTaskPo.STATUS_FAILED, e.getMessage(), null);
            censorOverList.forEach(censorOver -> censorOver.failCall(censorOverDto));
            // Returning here keeps the success callbacks from running for a failed task.
            return;
        }
        // Success callbacks run outside the try, so an exception thrown by a callback propagates
        // and does not mark the task failed.
        censorOverList.forEach(censorOver -> censorOver.successCall(censorOverDto));
    }

    @Override
    public SceneConfigDto init(SceneConfigDto sceneConfigDto) {
        censorExecuteHookList.forEach(hook -> hook.beforeInit(sceneConfigDto));
        // A scene id supplied by the caller is kept; only a missing one is read from the task row.
        if (sceneConfigDto.getSceneId() == null) {
            sceneConfigDto.setSceneId(usehubTaskMapper.selectById(sceneConfigDto.getTaskId()).getSceneId());
        }
        // The TreeMap sorts batch numbers as strings, so "10" comes before "2"; later stages walk
        // the batches in this order.
        Map<String, List<TaskDocDto>> batchDocMap = new TreeMap<>();
        for (UsehubTaskDetailPo detail : usehubTaskDetailMapper.selectList(new LambdaQueryWrapper<UsehubTaskDetailPo>()
                .eq(UsehubTaskDetailPo::getTaskId, sceneConfigDto.getTaskId()))) {
            // Each detail row becomes one document entry under its batch.
            batchDocMap.computeIfAbsent(detail.getBatchNo(), batchNo -> new ArrayList<>()).add(new TaskDocDto(
                    detail.getDocId(), detail.getDocName(), detail.getTemplateId(), detail.getTemplateName()));
        }
        sceneConfigDto.setBatchDocMap(batchDocMap);
        Long sceneId = sceneConfigDto.getSceneId();
        // The scene's document types, extract items and rule items are loaded once and carried on
        // the DTO for the later stages.
        sceneConfigDto.setDocTypeList(sceneConfigService.getDocTypes(sceneId));
        sceneConfigDto.setExtractItemList(sceneConfigService.getExtractItems(sceneId));
        sceneConfigDto.setRuleItemList(sceneConfigService.getRuleItems(sceneId));
        // 每次审查只保留本次的结果
        usehubTaskExtractResultMapper.delete(new LambdaQueryWrapper<UsehubTaskExtractResultPo>()
                .eq(UsehubTaskExtractResultPo::getTaskId, sceneConfigDto.getTaskId()));
        usehubTaskRuleResultMapper.delete(new LambdaQueryWrapper<UsehubTaskRuleResultPo>()
                .eq(UsehubTaskRuleResultPo::getTaskId, sceneConfigDto.getTaskId()));
        // updateTask writes all three columns, so this also clears any earlier error and end time.
        updateTask(sceneConfigDto.getTaskId(), UsehubTaskPo.STATUS_RUNNING, null, null);
        return sceneConfigDto;
    }

    @Override
    public void executeExtract(SceneConfigDto sceneConfigDto) {
        censorExecuteHookList.forEach(hook -> hook.beforeExtract(sceneConfigDto));
        // The task row is read once for the id, name and creator given to every document.
        UsehubTaskPo task = usehubTaskMapper.selectById(sceneConfigDto.getTaskId());
        sceneConfigDto.getBatchDocMap().forEach((batchNo, docList) -> docList.forEach(doc -> {
            ExecuteExtractDto executeExtractDto = new ExecuteExtractDto();
            executeExtractDto.setTaskId(task.getId());
            executeExtractDto.setTaskName(task.getTaskName());
            executeExtractDto.setBatchNo(batchNo);
            executeExtractDto.setDocId(doc.getDocId());
            executeExtractDto.setCreator(task.getCreatorName());
            // init runs first so the DTO carries the scene items for this document's type before
            // the extract service executes.
            censorExecuteExtractService.init(executeExtractDto);
            censorExecuteExtractService.execute(executeExtractDto);
            censorExecuteHookList.forEach(hook -> hook.afterExtract(executeExtractDto));
        }));
    }

    @Override
    public void executeRuleLibs(SceneConfigDto sceneConfigDto) {
        censorExecuteHookList.forEach(hook -> hook.beforeExecuteRule(sceneConfigDto));
        // Item ids become strings to match the string ids stored on extract rows; for a duplicate
        // id the first code is kept.
        Map<String, String> codeById = sceneConfigDto.getExtractItemList().stream().collect(Collectors.toMap(
                item -> String.valueOf(item.getId()), SceneExtractItemDto::getCode, (first, second) -> first));
        // One rule check is run per batch, using only that batch's extracted values.
        for (String batchNo : sceneConfigDto.getBatchDocMap().keySet()) {
            // 本批次已抽取到的要素值，按要素编码
            Map<String, String> extractInfoMap = new HashMap<>();
            // Only non-null results are gathered. A row whose item id is not in the scene's
            // current list goes under a null key.
            usehubTaskExtractResultMapper.selectList(new LambdaQueryWrapper<UsehubTaskExtractResultPo>()
                    .eq(UsehubTaskExtractResultPo::getTaskId, sceneConfigDto.getTaskId())
                    .eq(UsehubTaskExtractResultPo::getBatchNo, batchNo)
                    .isNotNull(UsehubTaskExtractResultPo::getResult))
                    .forEach(result -> extractInfoMap.put(codeById.get(result.getExtractItemId()), result.getResult()));
            ExecuteRuleItemDto executeRuleItemDto = new ExecuteRuleItemDto();
            executeRuleItemDto.setTaskId(sceneConfigDto.getTaskId());
            executeRuleItemDto.setSceneId(sceneConfigDto.getSceneId());
            executeRuleItemDto.setExtractInfoMap(extractInfoMap);
            executeRuleItemDto.setExtractItemList(sceneConfigDto.getExtractItemList());
            // A single-batch task list makes the rule service build parameters for this batch
            // only.
            executeRuleItemDto.setTaskInfoList(Collections.singletonList(new TaskInfoDto(batchNo)));
            censorExecuteRuleItemService.execute(executeRuleItemDto);
        }
        censorExecuteHookList.forEach(hook -> hook.afterExecuteRule(sceneConfigDto));
    }

    @Override
    public void executeReport(SceneConfigDto sceneConfigDto) {
        // The end time is the current time, and the stored error is cleared.
        updateTask(sceneConfigDto.getTaskId(), UsehubTaskPo.STATUS_FINISHED, null, LocalDateTime.now());
    }

    /**
     * Status, error and end time are always written together, so passing null clears that column.
     * The null entity means only these three columns change.
     */
    private void updateTask(Long taskId, String taskStatus, String error, LocalDateTime endTime) {
        usehubTaskMapper.update(null, new LambdaUpdateWrapper<UsehubTaskPo>().eq(UsehubTaskPo::getId, taskId)
                .set(UsehubTaskPo::getTaskStatus, taskStatus)
                .set(UsehubTaskPo::getError, error)
                .set(UsehubTaskPo::getEndTime, endTime));
    }
}
