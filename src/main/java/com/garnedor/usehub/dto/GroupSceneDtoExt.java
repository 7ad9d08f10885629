/*
 * Gathers a scene group's id, name, description, creator and creation time together with its
 * scenes; sceneList starts as an empty list that the constructors only add to.
 */
package com.garnedor.usehub.dto;

import com.garnedor.idp.scene.api.po.SceneGroupPo;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

@Data
public class GroupSceneDtoExt {

    private long groupId;

    private String name;

    private String description;

    private LocalDateTime createTime;

    List<SceneDto> sceneList = new ArrayList<>();

    private String creator;

    public GroupSceneDtoExt(){
    }

    /**
     * A null sceneDto leaves the list empty, and creator stays null because this constructor never
     * sets it.
     */
    public GroupSceneDtoExt(long groupId,String name,String description,SceneDto sceneDto,LocalDateTime createTime){
        this.groupId = groupId;
        this.name = name;
        this.createTime = createTime;
        this.description = description;
        if(sceneDto != null){
            this.sceneList.add(sceneDto);
        }
    }

    /**
     * sceneGroupPo must not be null. The given scenes are copied into this object's own list, so
     * later changes to the caller's list do not show here.
     */
    public GroupSceneDtoExt(SceneGroupPo sceneGroupPo,List<SceneDto> sceneList){
        this.groupId = sceneGroupPo.getId();
        this.name = sceneGroupPo.getName();
        this.createTime = sceneGroupPo.getCreateTime();
        this.description = sceneGroupPo.getDescription();
        this.creator = sceneGroupPo.getCreator();
        if(sceneList != null){
            this.sceneList.addAll(sceneList);
        }
    }
}
