/*
 * Declares the operations for review tasks: starting, restarting and deleting them, managing
 * batches and their uploaded documents, and querying task lists, counts, batch details and
 * per-rule results.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garnedor.idp.scene.api.dto.TaskDocDto;
import com.garnedor.idp.vo.DocTypeVo;
import com.garnedor.usehub.dto.UseHubBatchUploadDocDto;
import com.garnedor.usehub.dto.UsehubAddBatchInfoDto;
import com.garnedor.usehub.dto.UsehubTaskBatchDetailDto;
import com.garnedor.usehub.dto.UsehubTaskDocDto;
import com.garnedor.usehub.dto.UsehubTaskDto;
import com.garnedor.usehub.po.UsehubTaskPo;

import java.util.List;
import java.util.Map;

public interface UseHubTaskService {

    String startCensor(UsehubTaskDto usehubTaskDto);

    /**
     * Here taskId is a String, while most other methods take a Long, so callers may need to
     * convert it.
     */
    void censorExecuteDocMatch(String taskId);

    /**
     * The status is an int here, whereas updateTaskStatus takes its status as a String.
     */
    void censorExecuteDocResultProcess(Long taskId, int status);

    List<UsehubTaskBatchDetailDto> censorResultDetailInfo(Long taskId, String batchNo);

    /**
     * The four arguments are positional and all Strings, so swapping them still compiles.
     */
    Map<String, Object> censorTaskRuleResult(String usehubTaskId, String ruleId,
                                             String usehubTaskDetailId, String taskRuleLevel);

    /**
     * 删除审查任务
     */
    void deleteCensorTask(Long taskId);

    /**
     * Returns documents grouped under String keys.
     */
    Map<String, List<TaskDocDto>> restartCensor(Long taskId, Long sceneId);

    /**
     * Returns a MyBatis-Plus page of task rows, with the query taken from the given UsehubTaskDto.
     */
    Page<UsehubTaskPo> queryCensorTaskList(UsehubTaskDto usehubTaskDto);

    int queryAllCensorTaskCount();

    int queryCountBySceneId(Long sceneId);

    /**
     * 审查任务上传文件
     */
    void uploadDocInfo(UsehubTaskDocDto usehubTaskDocDto);

    void batchUploadDocInfo(UseHubBatchUploadDocDto uploadDocDto);

    Map<String, Object> getDocTypeList(Long sceneId, List<DocTypeVo> docTypeVoList, String batchNo);

    void addOrUpdateBatchInfo(UsehubAddBatchInfoDto addBatchInfoDto);

    /**
     * Batches are addressed by the pair of task id and batch number, both passed as Strings.
     */
    void deleteBatchInfo(String taskId, String batchNo);

    void updateTaskStatus(Long taskId, String taskStatus, String sceneId);

    /**
     * A single upload is identified by task id, batch number and file name together.
     */
    void deleteUploadDocInfo(String taskId, String batchNo, String fileName);

    boolean ifExitTaskName(String taskName, String taskId);

    String ifCensorTaskEnd(String taskId);

    void updateSceneNameInfo(Long sceneId, String sceneName);

    void deleteUnmatchedDocInfo(String taskId, String batchNo);
}
