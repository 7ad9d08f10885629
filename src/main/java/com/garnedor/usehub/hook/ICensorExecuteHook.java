package com.garnedor.usehub.hook;

import com.garnedor.idp.scene.api.dto.SceneConfigDto;
import com.garnedor.usehub.dto.ExecuteExtractDto;

/**
 * <p>
 * 审查方案执行钩子函数
 * </p>
 *
 */
public interface ICensorExecuteHook {

    /**
     * 初始化参数之前
     */
    void beforeInit(SceneConfigDto sceneConfig);

    /**
     * 字段提取之前
     */
    void beforeExtract(SceneConfigDto sceneConfig);

    /**
     * 字段提取之后
     */
    void afterExtract(ExecuteExtractDto executeExtractDto);

    /**
     * 执行规则之前
     */
    void beforeExecuteRule(SceneConfigDto sceneConfig);

    /**
     * 执行规则之后
     */
    void afterExecuteRule(SceneConfigDto sceneConfig);
}
