/*
 * Defines a scene-processing pipeline whose default execute runs four abstract steps in a fixed
 * order on one config object.
 */
package com.garnedor.usehub.service;

import com.garnedor.idp.scene.api.dto.SceneConfigDto;

/**
 * 场景处理规则引擎
 */
public interface SceneExecuteService {

    /**
     * 场景入口
     */
    default void execute(SceneConfigDto sceneConfigDto) {
        // The SceneConfigDto returned by init is discarded, and later steps get the original
        // argument, so init must change that object in place to affect them.
        init(sceneConfigDto);
        executeExtract(sceneConfigDto);
        executeRuleLibs(sceneConfigDto);
        executeReport(sceneConfigDto);
    }

    /**
     * 初始化场景的配置
     */
    SceneConfigDto init(SceneConfigDto sceneConfigDto);

    /**
     * 执行抽取
     */
    void executeExtract(SceneConfigDto sceneConfigDto);

    /**
     * 规则库匹配
     */
    void executeRuleLibs(SceneConfigDto sceneConfigDto);

    /**
     * 执行报告
     */
    void executeReport(SceneConfigDto sceneConfigDto);
}
