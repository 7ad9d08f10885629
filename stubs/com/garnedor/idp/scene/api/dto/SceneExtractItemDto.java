package com.garnedor.idp.scene.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the platform type SceneExtractItemDto: an extract item of a scene and the document type it is read from.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SceneExtractItemDto {

    private Long id;

    private String code;

    private String name;

    private Long docTypeId;
}
