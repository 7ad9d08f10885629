package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garnedor.idp.vo.DocTypeVo;
import com.garnedor.usehub.dto.UsehubTaskDetailDto;
import com.garnedor.usehub.dto.UsehubTaskDocDto;
import com.garnedor.usehub.dto.UsehubTaskDto;
import com.garnedor.usehub.po.UsehubTaskExtractResultPo;
import com.garnedor.usehub.po.UsehubTaskPo;

import java.util.List;
import java.util.Map;

/**
 * 审查执行service层
 *
 */
public interface CensorExecuteService {

    /**
     *  启动审查
     *
     * @param usehubTaskDto
     *      任务信息
     */
    String startCensor(UsehubTaskDto usehubTaskDto);

    /**
     *  审查执行流程
     *
     * @param taskId 任务id
     * @param tenantId 租户id
     */
    void censorExecute(Long taskId, Long tenantId);

    /**
     * 审查执行文档匹配
     *  @param taskNum 任务编号
     */
    void censorExecuteDocMatch(String taskNum);

    /**
     * 审查执行处理文档执行结果
     *  @param busDocId 文档 id
     * @param busDocStatus 文档状态
     */
    void censorExecuteDocResultProcess(Long busDocId, int busDocStatus);

    /**
     * 审查结果详细信息
     *  @param taskId 任务id
     * @param ruleName 规则名称
     * @return List<UsehubTaskDetailDto> 审查结果详细信息
     */
    List<UsehubTaskDetailDto> censorResultDetailInfo(Long taskId, String ruleName);


    /**
     * 审查结果
     *  @param taskId 审查任务 id
     * @param busDocId 文档 id
     * @return Map<String,Object> 返回审查结果
     */
    Map<String, Object> censorTaskRuleResult(String taskId, String busDocId);

    /**
     *  抽取结果
     *
     * @param taskId 任务id
     */
    List<UsehubTaskExtractResultPo> censorExtractResult(Long taskId);

    /**
     * 删除审查任务
     *
     * @param taskId 任务id
     */
    void deleteCensorTask(Long taskId);

    /**
     *  重新启动审查任务
     *
     *  @param taskId 任务 id
     *  @param sceneId 场景id
     */
    void restartCensor(Long taskId, Long sceneId);

    /**
     *  查询审查任务列表
     *
     * @param query 请求分页信息
     */
    Page<UsehubTaskPo> queryCensorTaskList(UsehubTaskDto query);

    /**
     *  获取所有任务个数
     */
    int queryAllCensorTaskCount();

    /**
     * 根据场景 id 查询任务数量
     *
     */
    int queryCountBySceneId(Long sceneId);

    /**
     * 上传文档信息
     *
     */
    void uploadDocInfo(UsehubTaskDocDto docInfo);

    /**
     * 获取文档类型列表
     *
     */
    Map<String, Object> getDocTypeList(Long tenantId, List<DocTypeVo> docTypeList, String taskId);

    /**
     * 修改任务状态
     *
     */
    void updateTaskStatus(Long taskId, String taskStatus);

    /**
     * 删除上传的文档信息
     *
     */
    void deleteUploadDocInfo(String taskId, String docId, String docName);

    /**
     * 判断任务名称是否重复
     *
     */
    boolean ifExitTaskName(String taskId, String taskName);

    /**
     *  任务是否结束
     *
     * @param taskId 任务id
     */
    String ifCensorTaskEnd(String taskId);

    /**
     * 更新场景名称信息
     *
     * @param sceneId 场景id
     * @param sceneName 场景名称
     */
    void updateSceneNameInfo(Long sceneId, String sceneName);
}
