/*
 * Extends the scene record with a task count; Lombok equality ignores inherited fields.
 */
package com.garnedor.usehub.dto;

import com.garnedor.idp.scene.api.po.ScenePo;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SceneDto extends ScenePo {
    private int taskNum;
}
