package com.garnedor.idp.scene.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the platform type SceneDocInfoDto: a scene's document type, or a document (id and name).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SceneDocInfoDto {

    private Long id;

    private String name;
}
