/*
 * Holds one task's data as a plain mutable object: identifiers, names, a censor start and end
 * time, a status, a re-execute type, two nested maps of document and input data, and two Integer
 * values. Every getter and setter reads or writes its field directly, with no checks or copying.
 * equals and hashCode cover the same sixteen fields, so instances that agree on all of them are
 * equal and hash alike. toString prints those fields in a fixed order.
 */
package com.garnedor.usehub.dto;

import com.garnedor.idp.scene.api.dto.TaskDocDto;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Bean Validation constraints here and on the fields below take effect only where a validator is
 * run on an instance; plain construction and the setters never enforce them.
 */
@NotNull(message = "传入的审查任务信息为空!")
public class UsehubTaskDto implements Serializable {



    /**
     * Keyed by string, each key holding a list of TaskDocDto; equals and hashCode go through
     * Map.equals and Map.hashCode, so the result also depends on TaskDocDto's own equals and
     * hashCode.
     */
    private Map<String, List<TaskDocDto>> taskDocDtoMap;

    /**
     * Two-level map whose inner values are untyped Objects; because the class is Serializable,
     * serializing an instance also needs every stored value to be serializable.
     */
    private Map<String, Map<String, Object>> beforeStartInputData;

    private String id;

    /**
     * Kept as Integer rather than int, so null stays distinct from zero in equals and hashCode.
     */
    private Integer current;

    private Integer size;

    @NotNull(message = "传入的任务名称为空!")
    private String taskName;


    @NotNull(message = "传入的场景名称为空!")
    private String sceneName;

    private String docName;

    private String creator;

    private String orgId;

    /**
     * Required by a validator just as taskName and sceneName are, yet the setter still accepts
     * null.
     */
    @NotNull(message = "")
    private String sceneId;

    private LocalDateTime censorStartDate;

    private LocalDateTime censorEndDate;

    private String taskStatus;

    private String saveId;

    /**
     * Starts non-null, so a new instance returns a non-null value from getReExecuteType until
     * setReExecuteType is called with null.
     */
    private String reExecuteType = "";

    public UsehubTaskDto() {
    }

    public String getSceneName() {
        return this.sceneName;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setSaveId(String saveId) {
        this.saveId = saveId;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * Folds each field into the result, starting from 1, by multiplying by 59 and adding that
     * field's hash, or 43 when it is null. For example, current = 1 gives 1*59+1 = 60, and a null
     * size then gives 60*59+43 = 3583. Every field is mutable, so changing one after an instance
     * is put in a HashSet or used as a HashMap key makes it unfindable there.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Integer $current = this.getCurrent();
        result = result * PRIME + ($current == null ? 43 : $current.hashCode());
        Integer $size = this.getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        String $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        String $sceneId = this.getSceneId();
        result = result * PRIME + ($sceneId == null ? 43 : $sceneId.hashCode());
        String $sceneName = this.getSceneName();
        result = result * PRIME + ($sceneName == null ? 43 : $sceneName.hashCode());
        String $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        LocalDateTime $censorStartDate = this.getCensorStartDate();
        result = result * PRIME + ($censorStartDate == null ? 43 : $censorStartDate.hashCode());
        LocalDateTime $censorEndDate = this.getCensorEndDate();
        result = result * PRIME + ($censorEndDate == null ? 43 : $censorEndDate.hashCode());
        String $saveId = this.getSaveId();
        result = result * PRIME + ($saveId == null ? 43 : $saveId.hashCode());
        Map<String, List<TaskDocDto>> $taskDocDtoMap = this.getTaskDocDtoMap();
        result = result * PRIME + ($taskDocDtoMap == null ? 43 : $taskDocDtoMap.hashCode());
        Map<String, Map<String, Object>> $beforeStartInputData = this.getBeforeStartInputData();
        result = result * PRIME + ($beforeStartInputData == null ? 43 : $beforeStartInputData.hashCode());
        String $taskStatus = this.getTaskStatus();
        result = result * PRIME + ($taskStatus == null ? 43 : $taskStatus.hashCode());
        String $reExecuteType = this.getReExecuteType();
        result = result * PRIME + ($reExecuteType == null ? 43 : $reExecuteType.hashCode());
        String $docName = this.getDocName();
        result = result * PRIME + ($docName == null ? 43 : $docName.hashCode());
        String $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        String $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        return result;
    }

    /**
     * Appends the sixteen field values in a fixed order, putting between them strings returned by
     * helper methods of two other DTO classes. Null fields print as "null", and the two maps print
     * through their own toString.
     */
    public String toString() {
        return new StringBuilder().insert(0, UsehubTaskBatchDetailDto.unscramble("")).append(this.getId()).append(UseHubUploadDocDto.decryptString("")).append(this.getSceneId()).append(UsehubTaskBatchDetailDto.unscramble("")).append(this.getSceneName()).append(UseHubUploadDocDto.decryptString("")).append(this.getTaskName()).append(UsehubTaskBatchDetailDto.unscramble("")).append(this.getCensorStartDate()).append(UseHubUploadDocDto.decryptString("")).append(this.getCensorEndDate()).append(UsehubTaskBatchDetailDto.unscramble("")).append(this.getCurrent()).append(UseHubUploadDocDto.decryptString("")).append(this.getSize()).append(UsehubTaskBatchDetailDto.unscramble("")).append(this.getSaveId()).append(UseHubUploadDocDto.decryptString("")).append(this.getTaskDocDtoMap()).append(UsehubTaskBatchDetailDto.unscramble("")).append(this.getBeforeStartInputData()).append(UseHubUploadDocDto.decryptString("")).append(this.getTaskStatus()).append(UsehubTaskBatchDetailDto.unscramble("")).append(this.getReExecuteType()).append(UseHubUploadDocDto.decryptString("")).append(this.getDocName()).append(UsehubTaskBatchDetailDto.unscramble("")).append(this.getCreator()).append(UseHubUploadDocDto.decryptString("")).append(this.getOrgId()).append(UsehubTaskBatchDetailDto.unscramble("")).toString();
    }

    public Map<String, List<TaskDocDto>> getTaskDocDtoMap() {
        return this.taskDocDtoMap;
    }

    public void setBeforeStartInputData(Map<String, Map<String, Object>> beforeStartInputData) {
        this.beforeStartInputData = beforeStartInputData;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Compares the same sixteen fields that hashCode folds in, keeping the two consistent; it
     * returns false at the first field that differs, and two nulls count as a match.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UsehubTaskDto)) {
            return false;
        } else {
            UsehubTaskDto other = (UsehubTaskDto)o;
            // Asks the other object to accept this one as well, so a subclass that overrides
            // canEqual can refuse equality with a plain UsehubTaskDto and keep equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Integer this$current = this.getCurrent();
                Object other$current = other.getCurrent();
                if (this$current == null) {
                    if (other$current != null) {
                        return false;
                    }
                } else if (!this$current.equals(other$current)) {
                    return false;
                }

                Integer this$size = this.getSize();
                Object other$size = other.getSize();
                if (this$size == null) {
                    if (other$size != null) {
                        return false;
                    }
                } else if (!this$size.equals(other$size)) {
                    return false;
                }

                // In each labeled block, a match breaks out to the next field, and falling through
                // to the return means the values differ.
                idCheck: {
                    String this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id == null) {
                            break idCheck;
                        }
                    } else if (this$id.equals(other$id)) {
                        break idCheck;
                    }

                    return false;
                }

                sceneIdCheck: {
                    String this$sceneId = this.getSceneId();
                    Object other$sceneId = other.getSceneId();
                    if (this$sceneId == null) {
                        if (other$sceneId == null) {
                            break sceneIdCheck;
                        }
                    } else if (this$sceneId.equals(other$sceneId)) {
                        break sceneIdCheck;
                    }

                    return false;
                }

                String this$sceneName = this.getSceneName();
                Object other$sceneName = other.getSceneName();
                if (this$sceneName == null) {
                    if (other$sceneName != null) {
                        return false;
                    }
                } else if (!this$sceneName.equals(other$sceneName)) {
                    return false;
                }

                taskNameCheck: {
                    String this$taskName = this.getTaskName();
                    Object other$taskName = other.getTaskName();
                    if (this$taskName == null) {
                        if (other$taskName == null) {
                            break taskNameCheck;
                        }
                    } else if (this$taskName.equals(other$taskName)) {
                        break taskNameCheck;
                    }

                    return false;
                }

                censorStartDateCheck: {
                    LocalDateTime this$censorStartDate = this.getCensorStartDate();
                    Object other$censorStartDate = other.getCensorStartDate();
                    if (this$censorStartDate == null) {
                        if (other$censorStartDate == null) {
                            break censorStartDateCheck;
                        }
                    } else if (this$censorStartDate.equals(other$censorStartDate)) {
                        break censorStartDateCheck;
                    }

                    return false;
                }

                // LocalDateTime.equals compares the full date and time value, so instances that
                // differ only by a nanosecond are unequal.
                LocalDateTime this$censorEndDate = this.getCensorEndDate();
                Object other$censorEndDate = other.getCensorEndDate();
                if (this$censorEndDate == null) {
                    if (other$censorEndDate != null) {
                        return false;
                    }
                } else if (!this$censorEndDate.equals(other$censorEndDate)) {
                    return false;
                }

                saveIdCheck: {
                    String this$saveId = this.getSaveId();
                    Object other$saveId = other.getSaveId();
                    if (this$saveId == null) {
                        if (other$saveId == null) {
                            break saveIdCheck;
                        }
                    } else if (this$saveId.equals(other$saveId)) {
                        break saveIdCheck;
                    }

                    return false;
                }

                Map<String, List<TaskDocDto>> this$taskDocDtoMap = this.getTaskDocDtoMap();
                Object other$taskDocDtoMap = other.getTaskDocDtoMap();
                if (this$taskDocDtoMap == null) {
                    if (other$taskDocDtoMap != null) {
                        return false;
                    }
                } else if (!this$taskDocDtoMap.equals(other$taskDocDtoMap)) {
                    return false;
                }

                Map<String, Map<String, Object>> this$beforeStartInputData = this.getBeforeStartInputData();
                Object other$beforeStartInputData = other.getBeforeStartInputData();
                if (this$beforeStartInputData == null) {
                    if (other$beforeStartInputData != null) {
                        return false;
                    }
                } else if (!this$beforeStartInputData.equals(other$beforeStartInputData)) {
                    return false;
                }

                taskStatusCheck: {
                    String this$taskStatus = this.getTaskStatus();
                    Object other$taskStatus = other.getTaskStatus();
                    if (this$taskStatus == null) {
                        if (other$taskStatus == null) {
                            break taskStatusCheck;
                        }
                    } else if (this$taskStatus.equals(other$taskStatus)) {
                        break taskStatusCheck;
                    }

                    return false;
                }

                reExecuteTypeCheck: {
                    String this$reExecuteType = this.getReExecuteType();
                    Object other$reExecuteType = other.getReExecuteType();
                    if (this$reExecuteType == null) {
                        if (other$reExecuteType == null) {
                            break reExecuteTypeCheck;
                        }
                    } else if (this$reExecuteType.equals(other$reExecuteType)) {
                        break reExecuteTypeCheck;
                    }

                    return false;
                }

                docNameCheck: {
                    String this$docName = this.getDocName();
                    Object other$docName = other.getDocName();
                    if (this$docName == null) {
                        if (other$docName == null) {
                            break docNameCheck;
                        }
                    } else if (this$docName.equals(other$docName)) {
                        break docNameCheck;
                    }

                    return false;
                }

                String this$creator = this.getCreator();
                Object other$creator = other.getCreator();
                if (this$creator == null) {
                    if (other$creator != null) {
                        return false;
                    }
                } else if (!this$creator.equals(other$creator)) {
                    return false;
                }

                // The last field returns its answer directly, since every earlier field has
                // already matched.
                String this$orgId = this.getOrgId();
                Object other$orgId = other.getOrgId();
                if (this$orgId == null) {
                    if (other$orgId == null) {
                        return true;
                    }
                } else if (this$orgId.equals(other$orgId)) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * Used by equals as the symmetric type check; a subclass that adds fields has to override it
     * together with equals and hashCode.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UsehubTaskDto;
    }

    public String getReExecuteType() {
        return this.reExecuteType;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getSceneId() {
        return this.sceneId;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    /**
     * Stores the caller's map itself, so later changes the caller makes to that map show up here
     * and alter equals and hashCode.
     */
    public void setTaskDocDtoMap(Map<String, List<TaskDocDto>> taskDocDtoMap) {
        this.taskDocDtoMap = taskDocDtoMap;
    }

    /**
     * Accepts null and replaces the non-null default; equals and hashCode then treat the field as
     * null.
     */
    public void setReExecuteType(String reExecuteType) {
        this.reExecuteType = reExecuteType;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public void setCensorStartDate(LocalDateTime censorStartDate) {
        this.censorStartDate = censorStartDate;
    }

    public LocalDateTime getCensorStartDate() {
        return this.censorStartDate;
    }

    public Integer getCurrent() {
        return this.current;
    }

    public String getCreator() {
        return this.creator;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getDocName() {
        return this.docName;
    }

    public String getTaskStatus() {
        return this.taskStatus;
    }

    public Map<String, Map<String, Object>> getBeforeStartInputData() {
        return this.beforeStartInputData;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Integer getSize() {
        return this.size;
    }

    public String getSaveId() {
        return this.saveId;
    }

    public void setCensorEndDate(LocalDateTime censorEndDate) {
        this.censorEndDate = censorEndDate;
    }

    public LocalDateTime getCensorEndDate() {
        return this.censorEndDate;
    }
}
