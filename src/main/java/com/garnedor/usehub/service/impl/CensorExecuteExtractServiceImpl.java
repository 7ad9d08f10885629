/*
 * Extracts a scene's elements from one document of a task batch. init finds the document's type
 * from its task detail row and keeps only the scene's extract items for that type. executeExtract
 * runs extraction on the stored text and puts result rows and name and code maps on the DTO.
 * saveResult batch-inserts those rows. The DTO carries state between the steps, so executeExtract
 * needs init to have filled the items, and saveResult needs the rows from executeExtract.
 */
package com.garnedor.usehub.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garnedor.idp.doc.DocStoreService;
import com.garnedor.idp.extract.ExtractService;
import com.garnedor.idp.scene.api.dto.ExtractResultDTO;
import com.garnedor.idp.scene.api.dto.SceneExtractItemDto;
import com.garnedor.idp.scene.api.service.SceneConfigService;
import com.garnedor.usehub.dto.ExecuteExtractDto;
import com.garnedor.usehub.mapper.UsehubTaskDetailMapper;
import com.garnedor.usehub.mapper.UsehubTaskExtractResultMapper;
import com.garnedor.usehub.mapper.UsehubTaskMapper;
import com.garnedor.usehub.po.UsehubTaskDetailPo;
import com.garnedor.usehub.po.UsehubTaskExtractResultPo;
import com.garnedor.usehub.service.CensorExecuteExtractService;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 审查要素抽取：按文档类型抽取场景要素并保存结果
 */
@Service
public class CensorExecuteExtractServiceImpl extends ServiceImpl<UsehubTaskExtractResultMapper, UsehubTaskExtractResultPo>
        implements CensorExecuteExtractService {

    @Resource
    private UsehubTaskMapper usehubTaskMapper;

    @Resource
    private UsehubTaskDetailMapper usehubTaskDetailMapper;

    @Resource
    private SceneConfigService sceneConfigService;

    @Resource
    private DocStoreService docStoreService;

    @Resource
    private ExtractService extractService;

    @Override
    public ExecuteExtractDto init(ExecuteExtractDto executeExtractDto) {
        // The first detail row for this task, batch and document is used, and its template id acts
        // as the document type id. When no row matches, get(0) throws.
        Long docTypeId = usehubTaskDetailMapper.selectList(new LambdaQueryWrapper<UsehubTaskDetailPo>()
                .eq(UsehubTaskDetailPo::getTaskId, executeExtractDto.getTaskId())
                .eq(UsehubTaskDetailPo::getBatchNo, executeExtractDto.getBatchNo())
                .eq(UsehubTaskDetailPo::getDocId, executeExtractDto.getDocId())).get(0).getTemplateId();
        // The scene comes from the task row itself, not from the DTO.
        Long sceneId = usehubTaskMapper.selectById(executeExtractDto.getTaskId()).getSceneId();
        // Objects.equals also matches when both type ids are null; an item of another type is
        // dropped, so extraction only asks for the elements that belong to this document type.
        executeExtractDto.setSceneExtractItemDtoList(sceneConfigService.getExtractItems(sceneId).stream()
                .filter(item -> Objects.equals(item.getDocTypeId(), docTypeId)).collect(Collectors.toList()));
        return executeExtractDto;
    }

    @Override
    public void saveResult(ExecuteExtractDto executeExtractDto) {
        // Inserts the rows built by executeExtract into the extract result table in batches.
        saveBatch(executeExtractDto.getSaveResults());
    }

    @Override
    public void executeExtract(ExecuteExtractDto executeExtractDto) {
        // The document's text is fetched from the doc store by id and extracted only against the
        // items init kept.
        ExtractResultDTO extractResult = extractService.extract(docStoreService.getText(executeExtractDto.getDocId()),
                executeExtractDto.getSceneExtractItemDtoList());
        executeExtractDto.setExtractResult(extractResult);
        Map<String, Object> itemResultMap = new HashMap<>();
        Map<String, Object> codeResultMap = new HashMap<>();
        List<UsehubTaskExtractResultPo> saveResults = new ArrayList<>();
        for (SceneExtractItemDto item : executeExtractDto.getSceneExtractItemDtoList()) {
            // Values are looked up by item code; a code the extractor did not return gives null.
            String value = extractResult.getValues().get(item.getCode());
            // The name map is keyed by item name, so two items sharing a name keep only the later
            // value.
            itemResultMap.put(item.getName(), value);
            codeResultMap.put(item.getCode(), value);
            UsehubTaskExtractResultPo resultPo = new UsehubTaskExtractResultPo();
            resultPo.setTaskId(executeExtractDto.getTaskId());
            resultPo.setBatchNo(executeExtractDto.getBatchNo());
            resultPo.setDocId(executeExtractDto.getDocId());
            // The item id is stored as a string. The rule-result linking and the code lookup in
            // SceneExecuteServiceImpl compare against String.valueOf(id) in the same way.
            resultPo.setExtractItemId(String.valueOf(item.getId()));
            resultPo.setExtractItemName(item.getName());
            resultPo.setResult(value);
            // A missing value still yields a row, with a null result and an error message, so
            // every requested item gets a row. SceneExecuteServiceImpl later skips null results
            // when it gathers values.
            if (value == null) {
                resultPo.setExtractErrorMsg("未抽取到要素：" + item.getName());
            }
            saveResults.add(resultPo);
        }
        executeExtractDto.setDocExtractItemResultMap(itemResultMap);
        executeExtractDto.setDocExtractCodeResultMap(codeResultMap);
        executeExtractDto.setSaveResults(saveResults);
    }
}
