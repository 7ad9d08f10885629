/*
 * Defines a contract for extracting content from a document under review. The default execute
 * method runs the extraction, then saves its results, and returns the item and code result maps
 * that the implementation leaves on the shared DTO, grouped under keys obtained from
 * ReviewExecuteDto.decode.
 */
package com.garnedor.usehub.service;

import com.garnedor.usehub.dto.ExecuteExtractDto;
import com.garnedor.usehub.dto.ReviewExecuteDto;

import java.util.HashMap;
import java.util.Map;

/**
 * 审查提取的接口
 *
 */
public interface CensorExecuteExtractService {

    /**
     * 初始化
     *
     * @param executeExtractDto 执行信息
     * @return 初始化后的内容
     */
    ExecuteExtractDto init(ExecuteExtractDto executeExtractDto);

    /**
     * 保存结果
     *
     * @param executeExtractDto 执行信息
     */
    void saveResult(ExecuteExtractDto executeExtractDto);

    /**
     * 执行提取
     *
     * @param executeExtractDto 执行信息
     */
    void executeExtract(ExecuteExtractDto executeExtractDto);

    /**
     * 执行提取
     *
     * @param executeExtractDto 执行信息
     * @return 提取结果map
     */
    default Map<String, Map<String, Object>> execute(ExecuteExtractDto executeExtractDto) {
        Map<String, Map<String, Object>> resultMap = new HashMap<>();
        // Extraction runs before saving, so saveResult sees the results written onto the DTO.
        executeExtract(executeExtractDto);
        saveResult(executeExtractDto);
        // The result maps are read from the DTO only after both calls, so they reflect the
        // completed extraction.
        resultMap.put(ReviewExecuteDto.decode(""), executeExtractDto.getDocExtractItemResultMap());
        resultMap.put(ReviewExecuteDto.decode(""), executeExtractDto.getDocExtractCodeResultMap());
        return resultMap;
    }
}
