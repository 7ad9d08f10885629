/*
 * Holds the inputs of one rule-review execution request: a scene id, a task id, uploaded files,
 * lists of file ids and file types, and form data as one string. Lombok's @Data skips accessors
 * and toString that are already written here, so it adds equals and hashCode.
 */
package com.garnedor.usehub.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.web.multipart.MultipartFile;

/**
 * 规则-审核执行参数</p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReviewExecuteRequestDto {
    /**
     * 场景id
     */
    private Long sceneId;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 文件
     */
    private List<MultipartFile> files;
    /**
     * 文件id
     */
    private List<String> fileIds;

    /**
     * 文件类型
     */
    private List<String> fileTypes;
    /**
     * 表单数据
     */
    private String formData;

    public Long getSceneId() {
        return sceneId;
    }

    /**
     * No validation is done, so null is stored as given.
     */
    public void setSceneId(Long sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * 获取
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * 设置
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<MultipartFile> getFiles() {
        return files;
    }

    public void setFiles(List<MultipartFile> files) {
        this.files = files;
    }

    public List<String> getFileIds() {
        return fileIds;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }

    public List<String> getFileTypes() {
        return fileTypes;
    }

    public void setFileTypes(List<String> fileTypes) {
        this.fileTypes = fileTypes;
    }

    public String getFormData() {
        return formData;
    }

    public void setFormData(String formData) {
        this.formData = formData;
    }

    @Override
    public String toString() {
        // Inserting at index 0 of an empty builder acts like an append. Fields then follow in
        // declaration order, each preceded by a decode result, and null fields print as "null".
        return new StringBuilder()
                .insert(0,
                ReviewExecuteDto.decode(""))
                .append(getSceneId()).append(ReviewExecuteDto.decode("")).append(getTaskId())
                .append(ReviewExecuteDto.decode("")).append(getFiles())
                .append(ReviewExecuteDto.decode("")).append(getFileIds())
                .append(ReviewExecuteDto.decode("")).append(getFileTypes())
                .append(ReviewExecuteDto.decode("")).append(getFormData())
                .append(ReviewExecuteDto.decode("")).toString();
    }
}
