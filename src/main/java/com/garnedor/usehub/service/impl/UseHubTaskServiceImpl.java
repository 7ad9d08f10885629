/*
 * Manages review tasks stored through MyBatis-Plus mappers. It creates a task with its per-batch
 * detail and batch rows, rebuilds details from uploaded document rows, reports details grouped by
 * batch and rule results with their extract results, and deletes a task with every dependent
 * table. It also maintains batches and uploaded documents. Uploaded-document rows are filtered by
 * a string task id, while details, batches, rule results and extract results use the numeric id.
 * Every review run goes through the private review helper, which hands a SceneConfigDto to
 * SceneExecuteService.
 */
package com.garnedor.usehub.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garnedor.idp.scene.api.dto.SceneConfigDto;
import com.garnedor.idp.scene.api.dto.TaskDocDto;
import com.garnedor.idp.scene.api.service.SceneConfigService;
import com.garnedor.idp.vo.DocTypeVo;
import com.garnedor.usehub.dto.UseHubBatchUploadDocDto;
import com.garnedor.usehub.dto.UsehubAddBatchInfoDto;
import com.garnedor.usehub.dto.UsehubTaskBatchDetailDto;
import com.garnedor.usehub.dto.UsehubTaskDetailDto;
import com.garnedor.usehub.dto.UsehubTaskDocDto;
import com.garnedor.usehub.dto.UsehubTaskDto;
import com.garnedor.usehub.dto.UsehubTaskRuleResultDto;
import com.garnedor.usehub.mapper.UsehubTaskBatchMapper;
import com.garnedor.usehub.mapper.UsehubTaskDetailMapper;
import com.garnedor.usehub.mapper.UsehubTaskDocMapper;
import com.garnedor.usehub.mapper.UsehubTaskExtractResultMapper;
import com.garnedor.usehub.mapper.UsehubTaskMapper;
import com.garnedor.usehub.mapper.UsehubTaskRuleResultMapper;
import com.garnedor.usehub.po.UsehubTaskBatchPo;
import com.garnedor.usehub.po.UsehubTaskDetailPo;
import com.garnedor.usehub.po.UsehubTaskDocPo;
import com.garnedor.usehub.po.UsehubTaskExtractResultPo;
import com.garnedor.usehub.po.UsehubTaskPo;
import com.garnedor.usehub.po.UsehubTaskRuleResultPo;
import com.garnedor.usehub.service.SceneExecuteService;
import com.garnedor.usehub.service.UseHubTaskService;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import javax.annotation.Resource;
import javax.validation.ConstraintViolation;
import javax.validation.ValidationException;
import javax.validation.Validator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 审查任务服务
 */
@Service
public class UseHubTaskServiceImpl extends ServiceImpl<UsehubTaskMapper, UsehubTaskPo> implements UseHubTaskService {

    /** 文档服务回报的文档处理成功状态 */
    public static final int DOC_STATUS_SUCCESS = 1;

    @Resource
    private UsehubTaskDetailMapper usehubTaskDetailMapper;

    @Resource
    private UsehubTaskDocMapper usehubTaskDocMapper;

    @Resource
    private UsehubTaskBatchMapper usehubTaskBatchMapper;

    @Resource
    private UsehubTaskExtractResultMapper usehubTaskExtractResultMapper;

    @Resource
    private UsehubTaskRuleResultMapper usehubTaskRuleResultMapper;

    @Resource
    private SceneExecuteService sceneExecuteService;

    @Resource
    private SceneConfigService sceneConfigService;

    @Resource
    private Validator validator;

    /**
     * 保存任务、文档明细和批次后执行审查；任务id同时写回usehubTaskDto.id
     */
    @Override
    public String startCensor(UsehubTaskDto usehubTaskDto) {
        // All violation messages are sorted before being joined, so the exception text does not
        // depend on Set iteration order; for example, messages "b" and "a" give "a,b". Validation
        // runs before any parsing or insert.
        Set<ConstraintViolation<UsehubTaskDto>> violations = validator.validate(usehubTaskDto);
        if (!violations.isEmpty()) {
            throw new ValidationException(violations.stream().map(ConstraintViolation::getMessage).sorted()
                    .collect(Collectors.joining(",")));
        }
        // Null maps become empty maps. A task submitted with no documents is therefore saved with
        // a document count of 0 and gets no detail or batch rows, yet it is still reviewed.
        Map<String, List<TaskDocDto>> taskDocDtoMap = Optional.ofNullable(usehubTaskDto.getTaskDocDtoMap())
                .orElse(Collections.emptyMap());
        Map<String, Map<String, Object>> inputData = Optional.ofNullable(usehubTaskDto.getBeforeStartInputData())
                .orElse(Collections.emptyMap());
        // The document count is the total across all batches. For example, batch "1" with 2 docs
        // and batch "2" with 3 docs gives 5. The scene id arrives as a string and is parsed here,
        // so a non-numeric value throws NumberFormatException.
        UsehubTaskPo task = new UsehubTaskPo(Long.valueOf(usehubTaskDto.getSceneId()), usehubTaskDto.getSceneName(),
                usehubTaskDto.getTaskName(), taskDocDtoMap.values().stream().mapToInt(List::size).sum());
        task.setCreatorName(usehubTaskDto.getCreator());
        // save fills the generated id into task. The detail inserts, batch inserts and review call
        // below all read that id, so it must come first.
        save(task);
        // Each batch key gets exactly one batch row, even when its document list is empty. The
        // batch's pre-start input is stored as JSON only when inputData has that same key;
        // otherwise it is null. Detail rows are written with no batch name.
        taskDocDtoMap.forEach((batchNo, docList) -> {
            docList.forEach(doc -> usehubTaskDetailMapper.insert(new UsehubTaskDetailPo(null, task.getId(), batchNo,
                    null, doc.getTemplateId(), doc.getTemplateName(), doc.getDocId(), doc.getDocName(), null, null)));
            usehubTaskBatchMapper.insert(new UsehubTaskBatchPo(null, task.getId(), batchNo,
                    inputData.containsKey(batchNo) ? JSON.toJSONString(inputData.get(batchNo)) : null));
        });
        // The generated id is written back to the caller's dto before review runs, so the caller's
        // object carries it even if review throws.
        usehubTaskDto.setId(String.valueOf(task.getId()));
        review(task.getId(), task.getSceneId());
        return usehubTaskDto.getId();
    }

    @Override
    public void censorExecuteDocMatch(String taskId) {
        // Existing details are removed first, so repeated calls rebuild the detail set rather than
        // append to it. The uploaded-document query compares with the raw string id, while the
        // detail table uses the parsed Long.
        Long id = Long.valueOf(taskId);
        usehubTaskDetailMapper.delete(new LambdaQueryWrapper<UsehubTaskDetailPo>().eq(UsehubTaskDetailPo::getTaskId, id));
        // Only uploaded docs whose template id is one of their own scene's document types become
        // detail rows. isMatched calls the scene service once per document.
        usehubTaskDocMapper.selectList(new LambdaQueryWrapper<UsehubTaskDocPo>().eq(UsehubTaskDocPo::getTaskId, taskId))
                .stream().filter(this::isMatched)
                .forEach(doc -> usehubTaskDetailMapper.insert(new UsehubTaskDetailPo(null, id, doc.getBatchNo(),
                        doc.getBatchName(), doc.getTemplateId(), doc.getTemplateName(), doc.getDocId(),
                        doc.getDocName(), null, null)));
    }

    /**
     * 文档服务处理完任务文档后的回报：成功则执行审查，否则任务失败
     */
    @Override
    public void censorExecuteDocResultProcess(Long taskId, int status) {
        // Only status 1 triggers a new review, and it passes a null scene id into the
        // SceneConfigDto. Any other value, including 0, marks the task failed without reviewing.
        if (status == DOC_STATUS_SUCCESS) {
            review(taskId, null);
        } else {
            updateTaskStatus(taskId, UsehubTaskPo.STATUS_FAILED, null);
        }
    }

    @Override
    public List<UsehubTaskBatchDetailDto> censorResultDetailInfo(Long taskId, String batchNo) {
        // LinkedHashMap plus the ascending order on batchNo keeps batches in string order, so "10"
        // comes before "2". A blank batchNo adds no batch filter and returns every batch of the
        // task.
        Map<String, UsehubTaskBatchDetailDto> batchMap = new LinkedHashMap<>();
        for (UsehubTaskDetailPo detail : usehubTaskDetailMapper.selectList(new LambdaQueryWrapper<UsehubTaskDetailPo>()
                .eq(UsehubTaskDetailPo::getTaskId, taskId)
                .eq(StringUtils.isNotBlank(batchNo), UsehubTaskDetailPo::getBatchNo, batchNo)
                .orderByAsc(UsehubTaskDetailPo::getBatchNo))) {
            // A batch's name is taken from the first detail row seen for that batch number.
            UsehubTaskBatchDetailDto batch = batchMap.computeIfAbsent(detail.getBatchNo(), no -> {
                UsehubTaskBatchDetailDto batchDetail = new UsehubTaskBatchDetailDto();
                batchDetail.setBatchNo(no);
                batchDetail.setBatchName(detail.getBatchName());
                batchDetail.setTaskDetailDtoList(new ArrayList<>());
                return batchDetail;
            });
            batch.getTaskDetailDtoList().add(toDetailDto(detail));
        }
        return new ArrayList<>(batchMap.values());
    }

    /**
     * 任务的规则结果（key: ruleResults），按规则项id、文档明细id、规则等级中已给出的筛选，各带其所用的抽取结果
     *
     * @param usehubTaskId       任务id
     * @param ruleId             规则项id
     * @param usehubTaskDetailId 文档明细id：只取该文档所在批次的结果及该文档的抽取结果
     * @param taskRuleLevel      规则等级
     */
    @Override
    public Map<String, Object> censorTaskRuleResult(String usehubTaskId, String ruleId,
                                                    String usehubTaskDetailId, String taskRuleLevel) {
        // When a detail id is given but no row has it, detail stays null and both the batch and
        // document filters below are silently left out, so all of the task's results come back.
        UsehubTaskDetailPo detail = StringUtils.isBlank(usehubTaskDetailId) ? null
                : usehubTaskDetailMapper.selectById(Long.valueOf(usehubTaskDetailId));
        List<UsehubTaskRuleResultDto> ruleResults = new ArrayList<>();
        // Each conditional eq adds its condition only when its boolean is true, so blank rule id
        // or level arguments do not narrow the query. Results are ordered by rule item id.
        for (UsehubTaskRuleResultPo ruleResult : usehubTaskRuleResultMapper.selectList(
                new LambdaQueryWrapper<UsehubTaskRuleResultPo>()
                        .eq(UsehubTaskRuleResultPo::getTaskId, Long.valueOf(usehubTaskId))
                        .eq(StringUtils.isNotBlank(ruleId), UsehubTaskRuleResultPo::getRuleItemId, ruleId)
                        .eq(detail != null, UsehubTaskRuleResultPo::getBatchNo, detail == null ? null : detail.getBatchNo())
                        .eq(StringUtils.isNotBlank(taskRuleLevel), UsehubTaskRuleResultPo::getRuleItemLevel, taskRuleLevel)
                        .orderByAsc(UsehubTaskRuleResultPo::getRuleItemId))) {
            UsehubTaskRuleResultDto ruleResultDto = new UsehubTaskRuleResultDto(ruleResult);
            // extractIds holds comma-separated extract-result ids; for example, "5,7" becomes
            // ["5","7"]. A blank value skips the extract query entirely.
            List<String> extractIds = StringUtils.isBlank(ruleResult.getExtractIds()) ? Collections.emptyList()
                    : List.of(ruleResult.getExtractIds().split(","));
            // With a detail given, only extract results of that detail's document are kept, so a
            // rule result can end up with an empty list even though its extractIds are non-empty.
            ruleResultDto.setTaskExtractResultPos(extractIds.isEmpty() ? Collections.emptyList()
                    : usehubTaskExtractResultMapper.selectList(new LambdaQueryWrapper<UsehubTaskExtractResultPo>()
                    .in(UsehubTaskExtractResultPo::getId, extractIds)
                    .eq(detail != null, UsehubTaskExtractResultPo::getDocId, detail == null ? null : detail.getDocId())));
            ruleResults.add(ruleResultDto);
        }
        // The results are wrapped under the single key "ruleResults", which callers read back by
        // that name.
        Map<String, Object> result = new HashMap<>();
        result.put("ruleResults", ruleResults);
        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteCensorTask(Long taskId) {
        // The task row and all five dependent tables are deleted in one transaction that rolls
        // back on any exception. The uploaded-document table is matched with
        // String.valueOf(taskId), as its task id column is compared as a string.
        removeById(taskId);
        usehubTaskExtractResultMapper.delete(new LambdaQueryWrapper<UsehubTaskExtractResultPo>()
                .eq(UsehubTaskExtractResultPo::getTaskId, taskId));
        usehubTaskRuleResultMapper.delete(new LambdaQueryWrapper<UsehubTaskRuleResultPo>()
                .eq(UsehubTaskRuleResultPo::getTaskId, taskId));
        usehubTaskDetailMapper.delete(new LambdaQueryWrapper<UsehubTaskDetailPo>().eq(UsehubTaskDetailPo::getTaskId, taskId));
        usehubTaskBatchMapper.delete(new LambdaQueryWrapper<UsehubTaskBatchPo>().eq(UsehubTaskBatchPo::getTaskId, taskId));
        usehubTaskDocMapper.delete(new LambdaQueryWrapper<UsehubTaskDocPo>()
                .eq(UsehubTaskDocPo::getTaskId, String.valueOf(taskId)));
    }

    /**
     * 删除原有结果后重新审查（给出sceneId时按该场景），返回任务各批次的文档
     */
    @Override
    public Map<String, List<TaskDocDto>> restartCensor(Long taskId, Long sceneId) {
        // The scene is switched only when a scene id is given. Its name is fetched from the scene
        // service and stored with the id on the task.
        if (sceneId != null) {
            update(new LambdaUpdateWrapper<UsehubTaskPo>().eq(UsehubTaskPo::getId, taskId)
                    .set(UsehubTaskPo::getSceneId, sceneId)
                    .set(UsehubTaskPo::getSceneName, sceneConfigService.getSceneName(sceneId)));
        }
        // Returns whatever batch-to-documents map the execute call left on the SceneConfigDto
        // built by review.
        return review(taskId, sceneId).getBatchDocMap();
    }

    @Override
    public Page<UsehubTaskPo> queryCensorTaskList(UsehubTaskDto usehubTaskDto) {
        // Missing paging values default to page 1 with 10 rows. The name is matched with LIKE, and
        // the other filters use equality. Each filter applies only when its value is non-blank,
        // and the newest tasks (highest id) come first.
        return page(new Page<>(Optional.ofNullable(usehubTaskDto.getCurrent()).orElse(1),
                        Optional.ofNullable(usehubTaskDto.getSize()).orElse(10)),
                new LambdaQueryWrapper<UsehubTaskPo>()
                        .like(StringUtils.isNotBlank(usehubTaskDto.getTaskName()), UsehubTaskPo::getTaskName,
                                usehubTaskDto.getTaskName())
                        .eq(StringUtils.isNotBlank(usehubTaskDto.getSceneId()), UsehubTaskPo::getSceneId,
                                usehubTaskDto.getSceneId())
                        .eq(StringUtils.isNotBlank(usehubTaskDto.getTaskStatus()), UsehubTaskPo::getTaskStatus,
                                usehubTaskDto.getTaskStatus())
                        .eq(StringUtils.isNotBlank(usehubTaskDto.getCreator()), UsehubTaskPo::getCreatorName,
                                usehubTaskDto.getCreator())
                        .orderByDesc(UsehubTaskPo::getId));
    }

    @Override
    public int queryAllCensorTaskCount() {
        // The long count is narrowed to int by cast.
        return (int) count();
    }

    @Override
    public int queryCountBySceneId(Long sceneId) {
        return (int) count(new LambdaQueryWrapper<UsehubTaskPo>().eq(UsehubTaskPo::getSceneId, sceneId));
    }

    @Override
    public void uploadDocInfo(UsehubTaskDocDto usehubTaskDocDto) {
        // One uploaded-document row is inserted per docMap entry, with the map key as doc id and
        // the value as doc name. All rows share the dto's scene, task, batch and template fields.
        usehubTaskDocDto.getDocMap().forEach((docId, docName) -> usehubTaskDocMapper.insert(new UsehubTaskDocPo(null,
                usehubTaskDocDto.getSceneId(), usehubTaskDocDto.getTaskId(), usehubTaskDocDto.getTaskName(),
                usehubTaskDocDto.getBatchNo(), usehubTaskDocDto.getBatchName(), usehubTaskDocDto.getTemplateId(),
                usehubTaskDocDto.getTemplateName(), docId, docName)));
    }

    @Override
    public void batchUploadDocInfo(UseHubBatchUploadDocDto uploadDocDto) {
        // The batch-level task and scene ids overwrite the values on each caller-supplied doc
        // object before it is inserted.
        uploadDocDto.getDocPoList().forEach(doc -> {
            doc.setTaskId(uploadDocDto.getTaskId());
            doc.setSceneId(uploadDocDto.getSceneId());
            usehubTaskDocMapper.insert(doc);
        });
    }

    /**
     * 各文档类型（key: 文档类型id）下该批次上传的文档
     */
    @Override
    public Map<String, Object> getDocTypeList(Long sceneId, List<DocTypeVo> docTypeVoList, String batchNo) {
        // Each type runs its own query filtered by scene id, batch number and template id, without
        // a task id condition. The key is the type id as a string, and a type with no docs maps to
        // an empty list.
        Map<String, Object> docTypeMap = new LinkedHashMap<>();
        for (DocTypeVo docType : docTypeVoList) {
            docTypeMap.put(String.valueOf(docType.getId()), usehubTaskDocMapper.selectList(
                    new LambdaQueryWrapper<UsehubTaskDocPo>().eq(UsehubTaskDocPo::getSceneId, sceneId)
                            .eq(UsehubTaskDocPo::getBatchNo, batchNo)
                            .eq(UsehubTaskDocPo::getTemplateId, docType.getId())));
        }
        return docTypeMap;
    }

    /**
     * 新增批次，或修改批次名称（id为批次号，name为批次名称）
     */
    @Override
    public void addOrUpdateBatchInfo(UsehubAddBatchInfoDto addBatchInfoDto) {
        Long taskId = Long.valueOf(addBatchInfoDto.getTaskId());
        // The batch row is inserted only if none exists yet for this task and batch number, so
        // repeated calls do not duplicate it. The batch name is written only to the
        // uploaded-document rows, never to the batch row.
        if (usehubTaskBatchMapper.selectCount(new LambdaQueryWrapper<UsehubTaskBatchPo>()
                .eq(UsehubTaskBatchPo::getTaskId, taskId)
                .eq(UsehubTaskBatchPo::getBatchNo, addBatchInfoDto.getId())) == 0) {
            usehubTaskBatchMapper.insert(new UsehubTaskBatchPo(null, taskId, addBatchInfoDto.getId(), null));
        }
        usehubTaskDocMapper.update(null, new LambdaUpdateWrapper<UsehubTaskDocPo>()
                .eq(UsehubTaskDocPo::getTaskId, addBatchInfoDto.getTaskId())
                .eq(UsehubTaskDocPo::getBatchNo, addBatchInfoDto.getId())
                .set(UsehubTaskDocPo::getBatchName, addBatchInfoDto.getName()));
    }

    @Override
    public void deleteBatchInfo(String taskId, String batchNo) {
        // Only the batch row and its uploaded-document rows are removed. Details and results
        // already produced for that batch are left in place.
        usehubTaskBatchMapper.delete(new LambdaQueryWrapper<UsehubTaskBatchPo>()
                .eq(UsehubTaskBatchPo::getTaskId, Long.valueOf(taskId)).eq(UsehubTaskBatchPo::getBatchNo, batchNo));
        usehubTaskDocMapper.delete(new LambdaQueryWrapper<UsehubTaskDocPo>()
                .eq(UsehubTaskDocPo::getTaskId, taskId).eq(UsehubTaskDocPo::getBatchNo, batchNo));
    }

    @Override
    public void updateTaskStatus(Long taskId, String taskStatus, String sceneId) {
        // Sets only the status column of the task with this id.
        update(new LambdaUpdateWrapper<UsehubTaskPo>().eq(UsehubTaskPo::getId, taskId)
                .set(UsehubTaskPo::getTaskStatus, taskStatus));
    }

    @Override
    public void deleteUploadDocInfo(String taskId, String batchNo, String fileName) {
        // Matching is by document name, so every uploaded doc with that name in the batch is
        // removed.
        usehubTaskDocMapper.delete(new LambdaQueryWrapper<UsehubTaskDocPo>().eq(UsehubTaskDocPo::getTaskId, taskId)
                .eq(UsehubTaskDocPo::getBatchNo, batchNo).eq(UsehubTaskDocPo::getDocName, fileName));
    }

    /**
     * 是否有其他任务（id不为taskId）使用该名称
     */
    @Override
    public boolean ifExitTaskName(String taskName, String taskId) {
        // With a blank taskId, any task with the name counts as a match. Otherwise the task with
        // that id is excluded, so renaming a task to its own current name gives false.
        return count(new LambdaQueryWrapper<UsehubTaskPo>().eq(UsehubTaskPo::getTaskName, taskName)
                .ne(StringUtils.isNotBlank(taskId), UsehubTaskPo::getId, taskId)) > 0;
    }

    @Override
    public String ifCensorTaskEnd(String taskId) {
        // Returns the stored status string; callers compare it with the UsehubTaskPo status
        // constants.
        return getById(Long.valueOf(taskId)).getTaskStatus();
    }

    @Override
    public void updateSceneNameInfo(Long sceneId, String sceneName) {
        // Every task row of the scene gets the new scene name, which is stored on each task
        // alongside the scene id.
        update(new LambdaUpdateWrapper<UsehubTaskPo>().eq(UsehubTaskPo::getSceneId, sceneId)
                .set(UsehubTaskPo::getSceneName, sceneName));
    }

    /**
     * 删除批次中文档类型不属于场景的文档
     */
    @Override
    public void deleteUnmatchedDocInfo(String taskId, String batchNo) {
        // Rows are deleted one by one by id after the scene check, which uses each document's own
        // scene id.
        usehubTaskDocMapper.selectList(new LambdaQueryWrapper<UsehubTaskDocPo>().eq(UsehubTaskDocPo::getTaskId, taskId)
                        .eq(UsehubTaskDocPo::getBatchNo, batchNo)).stream().filter(doc -> !isMatched(doc))
                .forEach(doc -> usehubTaskDocMapper.deleteById(doc.getId()));
    }

    /**
     * Fields that a detail row does not hold are passed as null.
     */
    static UsehubTaskDetailDto toDetailDto(UsehubTaskDetailPo detail) {
        return new UsehubTaskDetailDto(detail.getTemplateId(), detail.getTemplateName(), detail.getDocId(),
                detail.getDocName(), null, detail.getFormat(), null, null, null, null);
    }

    private boolean isMatched(UsehubTaskDocPo doc) {
        // Queries the scene service on every call; nothing is cached between documents.
        return sceneConfigService.getDocTypes(doc.getSceneId()).stream()
                .anyMatch(docType -> docType.getId().equals(doc.getTemplateId()));
    }

    private SceneConfigDto review(Long taskId, Long sceneId) {
        // Only the task id and scene id are set. The same instance is returned after execute so
        // that restartCensor can read the batch map from it.
        SceneConfigDto sceneConfigDto = new SceneConfigDto(taskId, sceneId, null, null, null, null);
        sceneExecuteService.execute(sceneConfigDto);
        return sceneConfigDto;
    }
}
