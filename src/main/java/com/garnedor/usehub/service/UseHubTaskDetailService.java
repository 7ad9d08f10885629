/*
 * Declares one lookup that, for a task and scene, maps SceneDocInfoDto keys to lists of
 * SceneDocInfoDto.
 */
package com.garnedor.usehub.service;

import com.garnedor.idp.scene.api.dto.SceneDocInfoDto;

import java.util.List;
import java.util.Map;

public interface UseHubTaskDetailService {

    Map<SceneDocInfoDto, List<SceneDocInfoDto>> getDocTypeAndDocRelationMap(long taskId, long sceneId);
}
