/*
 * Builds, for one review task, a map from each document type configured for the task's scene to
 * the task's documents of that type. It reads every detail row of the task in one query, asks the
 * scene configuration service for the scene's document types, and then matches rows to types in
 * memory. Nothing is shared between calls except the injected scene service.
 */
package com.garnedor.usehub.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garnedor.idp.scene.api.dto.SceneDocInfoDto;
import com.garnedor.idp.scene.api.service.SceneConfigService;
import com.garnedor.usehub.mapper.UsehubTaskDetailMapper;
import com.garnedor.usehub.po.UsehubTaskDetailPo;
import com.garnedor.usehub.service.UseHubTaskDetailService;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 审查任务文档明细服务
 */
@Service
public class UseHubTaskDetailServiceImpl extends ServiceImpl<UsehubTaskDetailMapper, UsehubTaskDetailPo>
        implements UseHubTaskDetailService {

    @Resource
    private SceneConfigService sceneConfigService;

    /**
     * 场景的每个文档类型及任务中该类型的文档
     */
    @Override
    public Map<SceneDocInfoDto, List<SceneDocInfoDto>> getDocTypeAndDocRelationMap(long taskId, long sceneId) {
        // The task's rows are fetched once, so the per-type filtering below runs in memory and
        // costs no extra queries however many types the scene has.
        List<UsehubTaskDetailPo> details = list(new LambdaQueryWrapper<UsehubTaskDetailPo>()
                .eq(UsehubTaskDetailPo::getTaskId, taskId));
        Map<SceneDocInfoDto, List<SceneDocInfoDto>> relationMap = new LinkedHashMap<>();
        // LinkedHashMap keeps the order in which the scene service returns the types. A type with
        // no matching rows still gets an empty list. A detail row whose templateId matches no type
        // is dropped, and so is a row with a null templateId.
        for (SceneDocInfoDto docType : sceneConfigService.getDocTypes(sceneId)) {
            relationMap.put(docType, details.stream().filter(detail -> docType.getId().equals(detail.getTemplateId()))
                    .map(detail -> new SceneDocInfoDto(detail.getDocId(), detail.getDocName()))
                    .collect(Collectors.toList()));
        }
        return relationMap;
    }
}
