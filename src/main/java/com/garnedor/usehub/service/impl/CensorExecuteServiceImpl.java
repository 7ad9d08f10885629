/*
 * Implements the older censor-execution interface, mostly by forwarding each call to
 * UseHubTaskService. The result and document queries read the detail, doc, extract-result and
 * rule-result tables directly. Running a censor hands a config holding only the task id to
 * SceneExecuteService.
 */
package com.garnedor.usehub.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garnedor.idp.scene.api.dto.SceneConfigDto;
import com.garnedor.idp.vo.DocTypeVo;
import com.garnedor.usehub.dto.UsehubTaskDetailDto;
import com.garnedor.usehub.dto.UsehubTaskDocDto;
import com.garnedor.usehub.dto.UsehubTaskDto;
import com.garnedor.usehub.mapper.UsehubTaskDetailMapper;
import com.garnedor.usehub.mapper.UsehubTaskDocMapper;
import com.garnedor.usehub.mapper.UsehubTaskExtractResultMapper;
import com.garnedor.usehub.mapper.UsehubTaskRuleResultMapper;
import com.garnedor.usehub.po.UsehubTaskDetailPo;
import com.garnedor.usehub.po.UsehubTaskDocPo;
import com.garnedor.usehub.po.UsehubTaskExtractResultPo;
import com.garnedor.usehub.po.UsehubTaskPo;
import com.garnedor.usehub.po.UsehubTaskRuleResultPo;
import com.garnedor.usehub.service.CensorExecuteService;
import com.garnedor.usehub.service.SceneExecuteService;
import com.garnedor.usehub.service.UseHubTaskService;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 审查执行service的早期形式：与UseHubTaskService含义相同的方法交由其处理
 */
@Service
public class CensorExecuteServiceImpl implements CensorExecuteService {

    @Resource
    private UseHubTaskService useHubTaskService;

    @Resource
    private SceneExecuteService sceneExecuteService;

    @Resource
    private UsehubTaskDetailMapper usehubTaskDetailMapper;

    @Resource
    private UsehubTaskDocMapper usehubTaskDocMapper;

    @Resource
    private UsehubTaskExtractResultMapper usehubTaskExtractResultMapper;

    @Resource
    private UsehubTaskRuleResultMapper usehubTaskRuleResultMapper;

    @Override
    public String startCensor(UsehubTaskDto usehubTaskDto) {
        return useHubTaskService.startCensor(usehubTaskDto);
    }

    @Override
    public void censorExecute(Long taskId, Long tenantId) {
        // Only the task id is set, so SceneExecuteServiceImpl.init reads the scene id from the
        // task row.
        sceneExecuteService.execute(new SceneConfigDto(taskId, null, null, null, null, null));
    }

    @Override
    public void censorExecuteDocMatch(String taskNum) {
        useHubTaskService.censorExecuteDocMatch(taskNum);
    }

    /**
     * 按文档所属的任务处理文档服务的回报
     */
    @Override
    public void censorExecuteDocResultProcess(Long busDocId, int busDocStatus) {
        // The task is taken from the first detail row holding this document, so if the document
        // appears in several tasks only that row's task is handled. When no row matches, get(0)
        // throws.
        useHubTaskService.censorExecuteDocResultProcess(usehubTaskDetailMapper.selectList(
                new LambdaQueryWrapper<UsehubTaskDetailPo>().eq(UsehubTaskDetailPo::getDocId, busDocId))
                .get(0).getTaskId(), busDocStatus);
    }

    /**
     * 该规则的审查结果所用到的文档
     */
    @Override
    public List<UsehubTaskDetailDto> censorResultDetailInfo(Long taskId, String ruleName) {
        // Each stored id list is split on commas, and the empty entries from rules that linked no
        // rows are dropped; "101,102" and "" give [101, 102].
        List<String> extractIds = usehubTaskRuleResultMapper.selectList(new LambdaQueryWrapper<UsehubTaskRuleResultPo>()
                        .eq(UsehubTaskRuleResultPo::getTaskId, taskId).eq(UsehubTaskRuleResultPo::getRuleItemName, ruleName))
                .stream().flatMap(ruleResult -> Arrays.stream(ruleResult.getExtractIds().split(",")))
                .filter(id -> !id.isEmpty()).collect(Collectors.toList());
        // An empty list means no rule result links extract rows, so there are no documents to
        // report.
        if (extractIds.isEmpty()) {
            return List.of();
        }
        // The set removes duplicates when several extract rows come from the same document.
        Set<Long> docIds = usehubTaskExtractResultMapper.selectList(new LambdaQueryWrapper<UsehubTaskExtractResultPo>()
                .in(UsehubTaskExtractResultPo::getId, extractIds)).stream()
                .map(UsehubTaskExtractResultPo::getDocId).collect(Collectors.toSet());
        // Detail rows are narrowed to this task and converted with UseHubTaskServiceImpl's static
        // converter.
        return usehubTaskDetailMapper.selectList(new LambdaQueryWrapper<UsehubTaskDetailPo>()
                        .eq(UsehubTaskDetailPo::getTaskId, taskId).in(UsehubTaskDetailPo::getDocId, docIds)).stream()
                .map(UseHubTaskServiceImpl::toDetailDto).collect(Collectors.toList());
    }

    /**
     * 该文档所在批次的规则结果及其用到的该文档的抽取结果
     */
    @Override
    public Map<String, Object> censorTaskRuleResult(String taskId, String busDocId) {
        // The first detail row for the task and document supplies the detail id that narrows the
        // rule results; get(0) throws when none matches.
        UsehubTaskDetailPo detail = usehubTaskDetailMapper.selectList(new LambdaQueryWrapper<UsehubTaskDetailPo>()
                .eq(UsehubTaskDetailPo::getTaskId, taskId).eq(UsehubTaskDetailPo::getDocId, busDocId)).get(0);
        return useHubTaskService.censorTaskRuleResult(taskId, null, String.valueOf(detail.getId()), null);
    }

    @Override
    public List<UsehubTaskExtractResultPo> censorExtractResult(Long taskId) {
        // Returns every extract row of the task across all batches and documents.
        return usehubTaskExtractResultMapper.selectList(new LambdaQueryWrapper<UsehubTaskExtractResultPo>()
                .eq(UsehubTaskExtractResultPo::getTaskId, taskId));
    }

    @Override
    public void deleteCensorTask(Long taskId) {
        useHubTaskService.deleteCensorTask(taskId);
    }

    @Override
    public void restartCensor(Long taskId, Long sceneId) {
        useHubTaskService.restartCensor(taskId, sceneId);
    }

    @Override
    public Page<UsehubTaskPo> queryCensorTaskList(UsehubTaskDto query) {
        return useHubTaskService.queryCensorTaskList(query);
    }

    @Override
    public int queryAllCensorTaskCount() {
        return useHubTaskService.queryAllCensorTaskCount();
    }

    @Override
    public int queryCountBySceneId(Long sceneId) {
        return useHubTaskService.queryCountBySceneId(sceneId);
    }

    @Override
    public void uploadDocInfo(UsehubTaskDocDto docInfo) {
        useHubTaskService.uploadDocInfo(docInfo);
    }

    /**
     * 各文档类型（key: 文档类型id）下任务上传的文档
     */
    @Override
    public Map<String, Object> getDocTypeList(Long tenantId, List<DocTypeVo> docTypeList, String taskId) {
        // The linked map keeps the order of docTypeList. Each key is a type id as a string, and
        // each value is that type's upload rows for the task, which can be an empty list.
        Map<String, Object> docTypeMap = new LinkedHashMap<>();
        for (DocTypeVo docType : docTypeList) {
            // One query is made per document type.
            docTypeMap.put(String.valueOf(docType.getId()), usehubTaskDocMapper.selectList(
                    new LambdaQueryWrapper<UsehubTaskDocPo>().eq(UsehubTaskDocPo::getTaskId, taskId)
                            .eq(UsehubTaskDocPo::getTemplateId, docType.getId())));
        }
        return docTypeMap;
    }

    @Override
    public void updateTaskStatus(Long taskId, String taskStatus) {
        // The third argument is passed as null.
        useHubTaskService.updateTaskStatus(taskId, taskStatus, null);
    }

    @Override
    public void deleteUploadDocInfo(String taskId, String docId, String docName) {
        // A row is removed only when its task, document id and file name all match.
        usehubTaskDocMapper.delete(new LambdaQueryWrapper<UsehubTaskDocPo>().eq(UsehubTaskDocPo::getTaskId, taskId)
                .eq(UsehubTaskDocPo::getDocId, docId).eq(UsehubTaskDocPo::getDocName, docName));
    }

    @Override
    public boolean ifExitTaskName(String taskId, String taskName) {
        // UseHubTaskService takes the name first and the task id second.
        return useHubTaskService.ifExitTaskName(taskName, taskId);
    }

    @Override
    public String ifCensorTaskEnd(String taskId) {
        return useHubTaskService.ifCensorTaskEnd(taskId);
    }

    @Override
    public void updateSceneNameInfo(Long sceneId, String sceneName) {
        useHubTaskService.updateSceneNameInfo(sceneId, sceneName);
    }
}
