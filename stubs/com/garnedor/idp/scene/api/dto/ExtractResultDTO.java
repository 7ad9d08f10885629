package com.garnedor.idp.scene.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

/**
 * Stand-in for the platform type ExtractResultDTO: a document's extracted values by extract item code.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExtractResultDTO {

    private Map<String, String> values;
}
