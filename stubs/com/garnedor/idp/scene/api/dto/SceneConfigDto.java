package com.garnedor.idp.scene.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import com.garnedor.idp.rule.api.vo.RuleItemVo;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform type SceneConfigDto: the task and scene a review runs on, with the scene's configuration.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SceneConfigDto {

    private Long taskId;

    private Long sceneId;

    private Map<String, List<TaskDocDto>> batchDocMap;

    private List<SceneDocInfoDto> docTypeList;

    private List<SceneExtractItemDto> extractItemList;

    private List<RuleItemVo> ruleItemList;
}
