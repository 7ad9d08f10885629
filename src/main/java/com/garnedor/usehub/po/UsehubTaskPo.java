/*
 * Maps one row of the IDP_TASK table for MyBatis-Plus, adding task columns to the audit and
 * logic-delete fields it inherits. The three status constants are the codes stored in the task
 * status column. Two fields have no column and are filled only in memory.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.time.LocalDateTime;

@Data
@NoArgsConstructor
@AllArgsConstructor
@TableName("IDP_TASK")
@ApiModel("")
public class UsehubTaskPo extends LogicDeleteAuditInfoDto {

    /** 任务状态：审查中 */
    public static final String STATUS_RUNNING = "1";

    /** 任务状态：审查完成 */
    public static final String STATUS_FINISHED = "2";

    /** 任务状态：审查失败 */
    public static final String STATUS_FAILED = "3";

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when this field is null, so callers
     * need not set it.
     */
    @TableId(value = "ID", type = IdType.ASSIGN_ID)
    @ApiModelProperty("")
    private Long id;


    @TableField("SCENE_ID")
    @ApiModelProperty("")
    private Long sceneId;

    @TableField("SCENE_NAME")
    @ApiModelProperty("")
    private String sceneName;

    @TableField("TASK_NAME")
    @ApiModelProperty("")
    private String taskName;

    @TableField("DOC_NUM")
    @ApiModelProperty("")
    private Integer docNum;

    /**
     * Expected to hold one of the STATUS_ codes above, which are stored as strings rather than
     * numbers.
     */
    @TableField("TASK_STATUS")
    @ApiModelProperty("")
    private String taskStatus;

    @TableField("ERROR")
    @ApiModelProperty("")
    private String error;

    @TableField("END_TIME")
    @ApiModelProperty("")
    private LocalDateTime endTime;

    /**
     * Set only at insert time, by whatever fill handler the application registers, not by update
     * calls.
     */
    @TableField(value = "CREATOR_NAME", fill = FieldFill.INSERT)
    @ApiModelProperty("")
    private String creatorName;

    /**
     * exist = false keeps this field out of every generated SQL statement, so its value is never
     * persisted or read back.
     */
    @Getter
    @Setter
    @TableField(exist = false)
    @ApiModelProperty("是否有样式审查")
    private boolean haveStyleReview = false;

    @Getter
    @Setter
    @TableField(exist = false)
    @ApiModelProperty("")
    private String docNames;

    /**
     * The id, error and end time stay null. The status starts as an empty string, which matches
     * none of the STATUS_ codes.
     */
    public UsehubTaskPo(Long sceneId, String sceneName, String taskName, Integer docNum) {
        this.sceneId = sceneId;
        this.sceneName = sceneName;
        this.taskName = taskName;
        this.docNum = docNum;
        this.taskStatus = "";
    }

}
