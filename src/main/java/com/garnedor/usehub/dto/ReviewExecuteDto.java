/*
 * Holds the inputs of a review run as a Lombok bean: scene id, task id, uploaded files with their
 * ids and types, and JSON form data. toString builds its text by interleaving decode results with
 * each field.
 */
package com.garnedor.usehub.dto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * [审查执行Dto]
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReviewExecuteDto {
    private Long sceneId;
    private String taskId;
    private List<MultipartFile> files;
    private List<String> fileIds;
    private List<String> fileTypes;
    private JSONObject formData;

    /**
     * 解码字符串：从末尾开始，交替使用两个密钥逐字符异或
     */
    public static String decode(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int secondKey = (3 ^ 5) << 4 ^ 4 << 1;
        int firstKey = 5 << 3 ^ 5;
        int index = length - 1;
        // Walks backwards from the last character, applying firstKey and then secondKey in turn;
        // for length 3, indices 2, 1 and 0 get firstKey, secondKey and firstKey.
        while (index >= 0) {
            chars[index] = (char) (encoded.charAt(index) ^ firstKey);
            index--;
            // With an odd length, index 0 takes firstKey and the loop ends here before secondKey
            // is used.
            if (index < 0) {
                break;
            }
            chars[index] = (char) (encoded.charAt(index) ^ secondKey);
            index--;
        }
        return new String(chars);
    }

    @Override
    public String toString() {
        // Values come from the Lombok getters, and string concatenation turns a null field into
        // the text null.
        return decode("") + getSceneId() + decode("") + getTaskId() + decode("") + getFiles() + decode("") + getFileIds() + decode("") + getFileTypes() + decode("") + getFormData() + decode("");
    }
}
