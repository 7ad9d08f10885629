/*
 * Carries query values: a file name, a begin and end time window, current and size ints, and a
 * creator. It also hosts xorString, the XOR helper that this class and sibling DTOs call when they
 * build toString.
 */
package com.garnedor.usehub.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class BaiduTaskDto {
    private String fileName; // 文件名称

    /**
     * The same pattern binds fastjson and Spring form input, so keep both in step or one path will
     * fail to parse the other's text.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date beginTime;

    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    /**
     * Primitive ints default to 0 when absent, never null.
     */
    private int current;
    private int size;
    private String creator; // 创建人

    @Override
    public String toString() {
        return xorString("") + getFileName()
                + ReviewExecuteDto.decode("") + getBeginTime()
                + xorString("") + getEndTime()
                + ReviewExecuteDto.decode("") + getCurrent()
                + xorString("") + getSize()
                + ReviewExecuteDto.decode("") + getCreator()
                + xorString("");
    }

    // 自末尾起，字符交替与两个密钥异或解码
    public static String xorString(String encoded){
        int length = encoded.length();
        char[] res = new char[length];
        // Evaluates to 81 (80 ^ 1), since shift binds tighter than XOR.
        int lastKey = 5 << 4 ^ 1;
        // Evaluates to 47 (40 ^ 7).
        int previousKey = 5 << 3 ^ (2 ^ 5);
        // Walks back from the last char. For length 3, index 2 uses lastKey, index 1 uses
        // previousKey and index 0 uses lastKey, so the key for index 0 depends on parity.
        int index = length - 1;
        while (index >= 0) {
            res[index] = (char) (encoded.charAt(index) ^ lastKey);
            index--;
            // Stops odd-length input before it reads index -1.
            if (index < 0) break;
            res[index] = (char) (encoded.charAt(index) ^ previousKey);
            index--;
        }
        // Because XOR undoes itself, running the result through again returns the input.
        return new String(res);
    }
}
