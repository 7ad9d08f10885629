/*
 * Holds four nullable counts of feedback records by state, with Lombok @Data on the class and
 * explicitly written getters and setters beside it. The hand-written equals, canEqual and hashCode
 * compare and hash the counts in one fixed order: pending, confirmed, effective, ignored. Equal
 * objects therefore always hash alike, and toString renders the counts in that same order.
 */
package com.garnedor.usehub.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel("")
public class FeedbackStatisticsVo {
    @ApiModelProperty("")
    private Long pendingCount;

    @ApiModelProperty("")
    private Long confirmedCount;

    @ApiModelProperty("")
    private Long effectiveCount;

    @ApiModelProperty("")
    private Long ignoredCount;

    public void setPendingCount(Long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setEffectiveCount(Long effectiveCount) {
        this.effectiveCount = effectiveCount;
    }

    public Long getPendingCount() {
        return this.pendingCount;
    }

    public Long getIgnoredCount() {
        return this.ignoredCount;
    }

    public void setIgnoredCount(Long ignoredCount) {
        this.ignoredCount = ignoredCount;
    }

    public Long getConfirmedCount() {
        return this.confirmedCount;
    }

    public void setConfirmedCount(Long confirmedCount) {
        this.confirmedCount = confirmedCount;
    }

    public Long getEffectiveCount() {
        return this.effectiveCount;
    }

    /**
     * Starts from one helper-built fragment and alternates each count with fragments from two
     * helper methods; StringBuilder appends a null count as the text "null".
     */
    public String toString() {
        return new StringBuilder().insert(0, FeedbackRecordDetailVo.unscramble(""))
                .append(this.getPendingCount()).append(UseHubUploadDocDto.decryptString(""))
                .append(this.getConfirmedCount()).append(FeedbackRecordDetailVo.unscramble(""))
                .append(this.getEffectiveCount()).append(UseHubUploadDocDto.decryptString(""))
                .append(this.getIgnoredCount()).append(FeedbackRecordDetailVo.unscramble("")).toString();
    }

    /**
     * Returns false at the first count that differs. Long.equals compares values, so separately
     * boxed equal counts still match, and two nulls count as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FeedbackStatisticsVo)) {
            return false;
        } else {
            FeedbackStatisticsVo other = (FeedbackStatisticsVo)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labelled block exits early on a match and so skips the return false below;
                // it is the same test as the plain if/else used for confirmedCount.
                pendingCountCheck: {
                    Object this$pendingCount = this.getPendingCount();
                    Object other$pendingCount = other.getPendingCount();
                    if (this$pendingCount == null) {
                        if (other$pendingCount == null) {
                            break pendingCountCheck;
                        }
                    } else if (this$pendingCount.equals(other$pendingCount)) {
                        break pendingCountCheck;
                    }

                    return false;
                }

                Object this$confirmedCount = this.getConfirmedCount();
                Object other$confirmedCount = other.getConfirmedCount();
                if (this$confirmedCount == null) {
                    if (other$confirmedCount != null) {
                        return false;
                    }
                } else if (!this$confirmedCount.equals(other$confirmedCount)) {
                    return false;
                }

                effectiveCountCheck: {
                    Object this$effectiveCount = this.getEffectiveCount();
                    Object other$effectiveCount = other.getEffectiveCount();
                    if (this$effectiveCount == null) {
                        if (other$effectiveCount == null) {
                            break effectiveCountCheck;
                        }
                    } else if (this$effectiveCount.equals(other$effectiveCount)) {
                        break effectiveCountCheck;
                    }

                    return false;
                }

                Object this$ignoredCount = this.getIgnoredCount();
                Object other$ignoredCount = other.getIgnoredCount();
                if (this$ignoredCount == null) {
                    if (other$ignoredCount != null) {
                        return false;
                    }
                } else if (!this$ignoredCount.equals(other$ignoredCount)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Called on the other object from equals, so both sides must accept each other's type before
     * any count is compared.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FeedbackStatisticsVo;
    }

    /**
     * Starts at 1 and, for each count, multiplies by 59 and adds the count's hash, or 43 for null;
     * with all four null this gives 102, 6061, 357642 and finally 21100921.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // Long's hash of a small non-negative value is the value itself, so pendingCount 2 with
        // the rest null yields 61, 3642, 214921, then 12680382; larger results wrap silently in
        // int arithmetic.
        Object $pendingCount = this.getPendingCount();
        result = result * PRIME + ($pendingCount == null ? 43 : $pendingCount.hashCode());
        Object $confirmedCount = this.getConfirmedCount();
        result = result * PRIME + ($confirmedCount == null ? 43 : $confirmedCount.hashCode());
        Object $effectiveCount = this.getEffectiveCount();
        result = result * PRIME + ($effectiveCount == null ? 43 : $effectiveCount.hashCode());
        Object $ignoredCount = this.getIgnoredCount();
        result = result * PRIME + ($ignoredCount == null ? 43 : $ignoredCount.hashCode());
        return result;
    }
}
