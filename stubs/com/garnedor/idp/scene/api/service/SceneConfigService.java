package com.garnedor.idp.scene.api.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garnedor.idp.rule.api.vo.RuleItemVo;
import com.garnedor.idp.scene.api.dto.SceneDocInfoDto;
import com.garnedor.idp.scene.api.dto.SceneExtractItemDto;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Stand-in for the platform's scene configuration service: reads each scene (name, document types,
 * extract items, rule items) from a JSON file whose path is the setting idp.scene.config-file.
 */
@Component
public class SceneConfigService {

    @Value("${idp.scene.config-file}")
    private Path configFile;

    public String getSceneName(Long sceneId) {
        return scene(sceneId).getString("name");
    }

    public List<SceneDocInfoDto> getDocTypes(Long sceneId) {
        return scene(sceneId).getJSONArray("docTypes").toJavaList(SceneDocInfoDto.class);
    }

    public List<SceneExtractItemDto> getExtractItems(Long sceneId) {
        return scene(sceneId).getJSONArray("extractItems").toJavaList(SceneExtractItemDto.class);
    }

    public List<RuleItemVo> getRuleItems(Long sceneId) {
        return scene(sceneId).getJSONArray("ruleItems").toJavaList(RuleItemVo.class);
    }

    private JSONObject scene(Long sceneId) {
        try {
            JSONObject scene = JSON.parseObject(new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8))
                    .getJSONObject(String.valueOf(sceneId));
            if (scene == null) {
                throw new IllegalArgumentException("scene not found: " + sceneId);
            }
            return scene;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
