/*
 * Bundles an export request: task and scene ids, rule ids to ignore, output path and name, and a
 * save flag. Either the no-arg constructor with setters or the all-fields constructor fills it.
 */
package com.garnedor.usehub.dto;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 请求导出接口时的入参
 */
@Data
@NoArgsConstructor
public class CensorResultExportRequestDto {

    // 任务id
    private Long taskId;

    // 审查场景id
    private Long sceneId;

    // 忽略的规则Id列表
    private List<Long> ignoreItemIds;

    // 导出文件路径
    private String exportFilePath;

    // 导出文件名
    private String exportFileName;

    // 是否保存文档
    private Boolean saveDoc;

    /**
     * Stores the caller's list reference as is, so later changes to that list show through here.
     */
    public CensorResultExportRequestDto(Long taskId, Long sceneId, List<Long> ignoreItemIds,
                                        String exportFilePath, String exportFileName, Boolean saveDoc) {
        this.taskId = taskId;
        this.sceneId = sceneId;
        this.ignoreItemIds = ignoreItemIds;
        this.exportFilePath = exportFilePath;
        this.exportFileName = exportFileName;
        this.saveDoc = saveDoc;
    }

    @Override
    public String toString() {
        // Interleaves ReviewExecuteDto.decode results with each field, and null fields print as
        // the text null through string concatenation.
        return ReviewExecuteDto.decode("") + getTaskId()
                + ReviewExecuteDto.decode("") + getSceneId()
                + ReviewExecuteDto.decode("") + getIgnoreItemIds()
                + ReviewExecuteDto.decode("") + getExportFilePath()
                + ReviewExecuteDto.decode("") + getExportFileName()
                + ReviewExecuteDto.decode("") + getSaveDoc()
                + ReviewExecuteDto.decode("");
    }

}
