/*
 * Bean Validation rejects a blank taskId or batchNo and a null ruleItemId. needRestartExtract is a
 * primitive and defaults to false when absent, and a static helper decodes strings.
 */
package com.garnedor.usehub.dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 重启预览范围查询DTO
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PreviewRestartScopeDto implements Serializable {

    /**
     * 使用hub-生成的任务ID
     */
    @NotBlank(message = "")
    private String taskId;

    /**
     * 批次号
     */
    @NotBlank(message = "传入的批次号为空!")
    private String batchNo;

    /**
     * 规则项ID
     */
    @NotNull(message = "")
    private Long ruleItemId;

    /**
     * 规则项抽取配置是否变更重启抽取
     */
    private boolean needRestartExtract;

    /**
     * Decodes a string by XOR-ing its characters from the end, alternating two keys.
     */
    public static String decode(String encoded) {
        // The last character always takes lastKey, and the keys then alternate backward: with
        // length 3, indexes 2 and 0 use lastKey and index 1 uses evenKey. An empty input returns
        // an empty string, and a null one throws NullPointerException.
        int evenKey = 4 << 1 ^ (3 ^ 5) << 4;
        int lastKey = 5 << 3 ^ 5;
        int length = encoded.length();
        char[] chars = new char[length];
        int index = length - 1;

        while (index >= 0) {
            chars[index] = (char) (encoded.charAt(index) ^ lastKey);
            index--;
            // An odd-length input runs out right after a lastKey step and leaves the loop here.
            if (index < 0) {
                break;
            }

            chars[index] = (char) (encoded.charAt(index) ^ evenKey);
            index--;
        }
        return new String(chars);
    }
}
