/*
 * Carries a group name and a parent id for an element group, with Swagger annotations for API
 * documentation, and uses both fields for equality, hashing and toString.
 */
package com.garnedor.usehub.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("")
public class ExtractInfoGroupDto {

    @ApiModelProperty("")
    private Long parentId;

    @ApiModelProperty("")
    private String groupName;

    /**
     * Leaves both fields null until their setters are called.
     */
    public ExtractInfoGroupDto() {
    }


    public String getGroupName() {
        return this.groupName;
    }

    public Long getParentId() {
        return this.parentId;
    }

    /**
     * Checks parentId before groupName and returns false at the first mismatch; each null value
     * matches only null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        else if (!(o instanceof ExtractInfoGroupDto)) return false;
        else {
            ExtractInfoGroupDto other = (ExtractInfoGroupDto)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$parentId = this.getParentId();
                Object other$parentId = other.getParentId();
                if (this$parentId == null) {
                    if (other$parentId != null) {
                        return false;
                    }
                } else if (!this$parentId.equals(other$parentId)) {
                    return false;
                }

                Object this$groupName = this.getGroupName();
                Object other$groupName = other.getGroupName();
                if (this$groupName == null) {
                    if (other$groupName != null) {
                        return false;
                    }
                } else if (!this$groupName.equals(other$groupName)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Lets a subclass that overrides this refuse equality, and equals asks it of the other object
     * so the result stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExtractInfoGroupDto;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Prints groupName before parentId, the reverse of the order equals and hashCode use, and
     * joins them with label text from two helpers in other classes.
     */
    public String toString() {
        return UsehubTaskBatchDetailDto.unscramble("") + this.getGroupName() + BaiduTaskDto.xorString("") + this.getParentId() + UsehubTaskBatchDetailDto.unscramble("");
    }

    /**
     * Follows equals: result * 59 plus each field hash, with 43 for null. Example: parentId 5L and
     * groupName null give (1 * 59 + 5) * 59 + 43 = 3819.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        Object $groupName = this.getGroupName();
        result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
        return result;
    }



}
