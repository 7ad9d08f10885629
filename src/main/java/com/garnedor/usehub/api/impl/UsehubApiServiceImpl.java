/*
 * Exposes the task service as calls that return ApiResponse. Each call runs through respond, which
 * turns a normal return into a success and any RuntimeException into a failure that carries the
 * exception's message. The Void operations return a success with null data.
 */
package com.garnedor.usehub.api.impl;

import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.garnedor.idp.common.response.ApiResponse;
import com.garnedor.usehub.api.UsehubApiService;
import com.garnedor.usehub.dto.UsehubTaskDto;
import com.garnedor.usehub.service.UseHubTaskService;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Usehub 审查接口实现：出错时返回带错误信息的失败结果
 */
@Service
public class UsehubApiServiceImpl implements UsehubApiService {

    @Resource
    private UseHubTaskService useHubTaskService;

    @Override
    public ApiResponse<Void> startCensor(UsehubTaskDto usehubTaskDto) {
        return respond(() -> {
            useHubTaskService.startCensor(usehubTaskDto);
            return null;
        });
    }

    @Override
    public ApiResponse<Map<String, Object>> censorTaskRuleResult(String usehubTaskId, String ruleId,
                                                                 String usehubTaskDetailId, String taskRuleLevel) {
        return respond(() -> useHubTaskService.censorTaskRuleResult(usehubTaskId, ruleId, usehubTaskDetailId, taskRuleLevel));
    }

    @Override
    public ApiResponse<Void> restartCensor(UsehubTaskDto taskDto) {
        return respond(() -> {
            // A non-numeric task id or scene id throws NumberFormatException inside the supplier,
            // so respond turns it into a failure. A blank scene id is passed on as null.
            useHubTaskService.restartCensor(Long.valueOf(taskDto.getId()),
                    StringUtils.isBlank(taskDto.getSceneId()) ? null : Long.valueOf(taskDto.getSceneId()));
            return null;
        });
    }

    /**
     * Only RuntimeException is caught: an Error still propagates to the caller.
     */
    private <T> ApiResponse<T> respond(Supplier<T> call) {
        try {
            return ApiResponse.success(call.get());
        } catch (RuntimeException e) {
            return ApiResponse.fail(e.getMessage());
        }
    }
}
