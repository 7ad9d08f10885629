package com.garnedor.usehub.api;

import com.garnedor.idp.common.response.ApiResponse;
import com.garnedor.usehub.dto.UsehubTaskDto;

import java.util.Map;

/**
 * Usehub 审查接口
 */
public interface UsehubApiService {

    // 启动审查任务
    ApiResponse<Void> startCensor(UsehubTaskDto usehubTaskDto);

    // 任务-规则，某条规则审查结果
    ApiResponse<Map<String, Object>> censorTaskRuleResult(String usehubTaskId, String ruleId,
                                                          String usehubTaskDetailId,String taskRuleLevel);

    // 重启审查
    ApiResponse<Void> restartCensor(UsehubTaskDto taskDto);
}
