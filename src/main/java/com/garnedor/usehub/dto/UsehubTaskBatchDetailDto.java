/*
 * Groups per-document task details under a batch number and name, and offers a static character
 * XOR helper.
 */
package com.garnedor.usehub.dto;

import lombok.Data;

import java.util.List;

@Data
public class UsehubTaskBatchDetailDto {
    private String batchNo;

    private String batchName;

    private List<UsehubTaskDetailDto> taskDetailDtoList;

    /**
     * Decodes an obfuscated string by XOR-ing its characters, from the end, with two alternating keys.
     */
    public static String unscramble(String text) {
        int length = text.length();
        char[] chars = new char[length];
        // Shift binds tighter than XOR, so this is (4 << 3) ^ 2; the two keys differ only in their
        // lowest bit.
        int oddKey = 4 << 3 ^ 2;
        int index = length - 1;
        int evenKey = 4 << 3 ^ 3;
        // The last character always takes evenKey; for length 3, indexes 2 and 0 use evenKey and
        // index 1 uses oddKey.
        while (index >= 0) {
            chars[index] = (char) (text.charAt(index) ^ evenKey);
            index--;
            // Stops odd-length input after index 0; empty input skips the loop and yields an empty
            // string.
            if (index < 0) {
                break;
            }
            chars[index] = (char) (text.charAt(index) ^ oddKey);
            index--;
        }
        return new String(chars);
    }
}
