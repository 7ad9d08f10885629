package com.garnedor.idp.extract;

import com.garnedor.idp.scene.api.dto.ExtractResultDTO;
import com.garnedor.idp.scene.api.dto.SceneExtractItemDto;
import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's field extraction: an item's value is what follows "name:" or
 * "name：" on a line of the text, trimmed; an item with no such line has no value.
 */
@Component
public class ExtractService {

    public ExtractResultDTO extract(String text, List<SceneExtractItemDto> items) {
        Map<String, String> values = new HashMap<>();
        for (String line : text.split("\\R")) {
            for (SceneExtractItemDto item : items) {
                String name = item.getName();
                if (line.startsWith(name + ":") || line.startsWith(name + "：")) {
                    values.putIfAbsent(item.getCode(), line.substring(name.length() + 1).trim());
                }
            }
        }
        return new ExtractResultDTO(values);
    }
}
