package com.garnedor.idp.scene.api.po;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * Stand-in for the platform's scene group entity: only the members the project reads.
 */
@Data
public class SceneGroupPo {

    private Long id;

    private String name;

    private LocalDateTime createTime;

    private String description;

    private String creator;
}
