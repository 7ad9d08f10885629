/*
 * Holds the detail of one feedback record on a review result, returned as response data. It
 * carries links to a task rule, document, task, batch and rule item, the review result and ignore
 * flag, the feedback reason, type and status, the handler and handling time, the creator, and a
 * list of review content entries. Lombok's @Data generates the accessors, equals and hashCode. The
 * hand-written toString reads every field through its getter. The static unscramble is a
 * standalone string transform that uses none of the fields.
 */
package com.garnedor.usehub.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

/**
 * description： 反馈记录详情响应数据
 */
@ApiModel
@Data
public class FeedbackRecordDetailVo {
    @ApiModelProperty(value = "")
    private Long id;
    @ApiModelProperty(value = "")
    private Long taskRuleId;
    @ApiModelProperty(value = "")
    private Long docId;
    @ApiModelProperty(value = "")
    private String docName;
    @ApiModelProperty(value = "")
    private Long taskId;
    @ApiModelProperty(value = "")
    private String batchNo;
    @ApiModelProperty(value = "")
    private Long ruleItemId;
    @ApiModelProperty(value = "")
    private String ruleItemName;
    @ApiModelProperty(value = "")
    private String ruleItemLevel;
    /**
     * A single String rather than a list, so any split of several ids happens outside this class.
     */
    @ApiModelProperty(value = "")
    private String extractIds;
    @ApiModelProperty(value = "审查结果,0未通过，1通过，2无法审查")
    private Integer result;
    @ApiModelProperty(value = "")
    private Integer resultOld;
    @ApiModelProperty(value = "是否忽略,0否，1是")
    private Integer isIgnore;
    @ApiModelProperty(value = "")
    private String rectifyComments;
    @ApiModelProperty(value = "")
    private String resultReason;
    @ApiModelProperty(value = "")
    private String feedbackReason;
    @ApiModelProperty(value = "")
    private String feedbackType;
    /**
     * Declared as a String although the codes are numeric, so compare it with "1" to "4", not with
     * integers.
     */
    @ApiModelProperty(value = "反馈状态：1-待处理，2-已确认，3-已生效，4-已忽略")
    private String feedbackStatus;
    @ApiModelProperty(value = "")
    private String feedbackContentAnalysis;
    @ApiModelProperty(value = "")
    private String handler;
    @ApiModelProperty(value = "")
    private String handlerName;
    @ApiModelProperty(value = "")
    private LocalDateTime handleTime;
    @ApiModelProperty(value = "")
    private String creator;
    @ApiModelProperty(value = "")
    private LocalDateTime createTime;
    /**
     * Lombok sets no default here, so it stays null until a setter fills it.
     */
    @ApiModelProperty(value = "")
    private List<ReviewContentVo> reviewContentList;

    /**
     * Decodes a scrambled string: walking from the last character backwards,
     * characters are XOR-ed alternately with two keys.
     */
    public static String unscramble(String str) {
        // The output keeps the input's length; a null argument throws NullPointerException here,
        // and an empty one skips the loop and returns an empty string.
        char[] retval = new char[str.length()];
        // Shift binds tighter than XOR, so this is (2 << 3) ^ (3 ^ 5) = 16 ^ 6 = 22.
        int nextKey = 2 << 3 ^ (3 ^ 5);
        // Evaluates as (3 << 3) ^ 4 = 24 ^ 4 = 28.
        int lastKey = 3 << 3 ^ 4;
        // The index is decremented inside the body, two characters per pass. For a three-character
        // input, index 2 uses 28, index 1 uses 22 and index 0 uses 28 again.
        for (int i = str.length() - 1; i >= 0; ) {
            retval[i] = (char) (str.charAt(i--) ^ lastKey);
            // On odd lengths the last pass ends after one character, and this stop keeps the next
            // line from calling charAt(-1).
            if (i < 0) {
                break;
            }
            // Keys depend only on a character's distance from the end, so running the method twice
            // on its own output restores the input.
            retval[i] = (char) (str.charAt(i--) ^ nextKey);
        }
        return new String(retval);
    }

    /**
     * Because this method is written by hand, Lombok generates no toString of its own.
     */
    @Override
    public String toString() {
        // Each getter value follows a separator, and the separators alternate between
        // UsehubTaskBatchDetailDto.unscramble and ExportExtractInfoData.decode. The getters run in
        // field declaration order, so a new field needs its own append pair here.
        return new StringBuilder().append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getId()).append(ExportExtractInfoData.decode(""))
                .append(getTaskRuleId()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getDocId()).append(ExportExtractInfoData.decode(""))
                .append(getDocName()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getTaskId()).append(ExportExtractInfoData.decode(""))
                .append(getBatchNo()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getRuleItemId()).append(ExportExtractInfoData.decode(""))
                .append(getRuleItemName()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getRuleItemLevel()).append(ExportExtractInfoData.decode(""))
                .append(getExtractIds()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getResult()).append(ExportExtractInfoData.decode(""))
                .append(getResultOld()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getIsIgnore()).append(ExportExtractInfoData.decode(""))
                .append(getRectifyComments()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getResultReason()).append(ExportExtractInfoData.decode(""))
                .append(getFeedbackReason()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getFeedbackType()).append(ExportExtractInfoData.decode(""))
                .append(getFeedbackStatus()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getFeedbackContentAnalysis()).append(ExportExtractInfoData.decode(""))
                .append(getHandler()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getHandlerName()).append(ExportExtractInfoData.decode(""))
                .append(getHandleTime()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getCreator()).append(ExportExtractInfoData.decode(""))
                .append(getCreateTime()).append(UsehubTaskBatchDetailDto.unscramble(""))
                .append(getReviewContentList()).append(ExportExtractInfoData.decode(""))
                .toString();
    }
}
