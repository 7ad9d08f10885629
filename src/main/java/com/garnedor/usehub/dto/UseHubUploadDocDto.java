/*
 * Holds an id, name, task document entries and file records for one upload, plus a static helper
 * that reverses a per-character XOR.
 */
package com.garnedor.usehub.dto;

import com.garnedor.idp.po.DocFilePo;
import lombok.Data;

import java.util.List;

/**
 * 类名称：UseHubUploadDocDto
 * <p>
 * 类功能：处理上传文件
 */
@Data
public class UseHubUploadDocDto {
    /**
     * id
     */
    private String id;
    /**
     * 名称
     */
    private String name;
    /**
     * 任务文档列表
     */
    private List<UsehubTaskDocDto> usehubTaskDocDtoList;
    /**
     * 文件列表
     */
    private List<DocFilePo> filePos;

    /**
     * 解密方式：从末尾开始，字符交替与两个掩码异或
     *
     * @param value 加密的字符串
     * @return 解密后的字符串
     */
    public static String decryptString(String value) {

        char[] chars = value.toCharArray();
        char[] newChars = new char[chars.length];
        int previousKey = 34;
        int lastKey = 78;
        // Walks backwards, alternating keys from the end: for length 3, index 2 uses 78, index 1
        // uses 34 and index 0 uses 78, the check below ending odd lengths.
        for (int i = chars.length - 1; i >= 0; ) {
            newChars[i] = (char) (chars[i] ^ lastKey);
            i--;
            if (i < 0) {
                break;
            }
            newChars[i] = (char) (chars[i] ^ previousKey);
            i--;
        }
        return new String(newChars);
    }

}
