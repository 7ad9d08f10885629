/*
 * Adds a scene name to the feedback-record persistence type, with hand-written accessors, text
 * form, equality and hashing that build on the superclass's own equals and hashCode.
 */
package com.garnedor.usehub.dto;

import com.garnedor.usehub.po.UsehubTaskRuleResultFeedbackPo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;

/**
 * <p>
 * 反馈记录表 Vo 类
 * </p>
 *
 */
@ApiModel("")
@EqualsAndHashCode(callSuper = true)
public class FeedbackRecordVo extends UsehubTaskRuleResultFeedbackPo {
    @ApiModelProperty("审查应用名称")
    private String sceneName;

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getSceneName() {
        return this.sceneName;
    }

    /**
     * Puts one helper-built fragment first, then the scene name (or "null"), then a second
     * fragment; inherited fields are left out of the text.
     */
    public String toString() {
        return new StringBuilder().insert(0, UsehubTaskBatchDetailDto.unscramble(""))
                .append(this.getSceneName()).append(UsehubTaskCensorDto.decodeText("")).toString();
    }

    /**
     * Checks the type, then calls canEqual on the other object so that a subclass which narrows
     * canEqual never equals a plain instance. It then calls super.equals and finally compares
     * sceneName, where two nulls count as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FeedbackRecordVo)) {
            return false;
        } else {
            FeedbackRecordVo other = (FeedbackRecordVo)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$sceneName = this.getSceneName();
                Object other$sceneName = other.getSceneName();
                if (this$sceneName == null) {
                    if (other$sceneName != null) {
                        return false;
                    }
                } else if (!this$sceneName.equals(other$sceneName)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof FeedbackRecordVo;
    }

    /**
     * Seeds with super.hashCode and folds in sceneName as result*59 plus its hash, or 43 when it
     * is null; a super hash of 1 with a null name gives 102.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $sceneName = this.getSceneName();
        result = result * PRIME + ($sceneName == null ? 43 : $sceneName.hashCode());
        return result;
    }
}
