/*
 * Integration tests for the task service and its API wrapper: tasks are started from a DTO holding
 * batches of stored documents, then queried, narrowed, restarted, re-marked and deleted, and the
 * rows are checked through the mappers. Documents can also be filed under a task by batch before
 * any review, matched to document types and removed again. Further tests build the manual review
 * link and run the command-line example while its printed output is captured. Class-level
 * @Transactional rolls each test's rows back.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.garnedor.idp.common.response.ApiResponse;
import com.garnedor.idp.doc.DocStoreService;
import com.garnedor.idp.scene.api.dto.SceneDocInfoDto;
import com.garnedor.idp.scene.api.dto.TaskDocDto;
import com.garnedor.idp.vo.DocTypeVo;
import com.garnedor.usehub.api.RGCensorApi;
import com.garnedor.usehub.api.UsehubApiService;
import com.garnedor.usehub.dto.UseHubBatchUploadDocDto;
import com.garnedor.usehub.dto.UsehubAddBatchInfoDto;
import com.garnedor.usehub.dto.UsehubTaskBatchDetailDto;
import com.garnedor.usehub.dto.UsehubTaskDocDto;
import com.garnedor.usehub.dto.UsehubTaskDto;
import com.garnedor.usehub.dto.UsehubTaskRuleResultDto;
import com.garnedor.usehub.mapper.UsehubTaskBatchMapper;
import com.garnedor.usehub.mapper.UsehubTaskDetailMapper;
import com.garnedor.usehub.mapper.UsehubTaskDocMapper;
import com.garnedor.usehub.mapper.UsehubTaskMapper;
import com.garnedor.usehub.mapper.UsehubTaskRuleResultMapper;
import com.garnedor.usehub.po.UsehubTaskBatchPo;
import com.garnedor.usehub.po.UsehubTaskDetailPo;
import com.garnedor.usehub.po.UsehubTaskDocPo;
import com.garnedor.usehub.po.UsehubTaskPo;
import com.garnedor.usehub.po.UsehubTaskRuleResultPo;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.DefaultApplicationArguments;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.transaction.annotation.Transactional;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

@SpringBootTest
@Transactional
@ExtendWith(OutputCaptureExtension.class)
class UseHubTaskServiceTest {

    @Autowired
    private UseHubTaskService taskService;

    @Autowired
    private UseHubTaskDetailService taskDetailService;

    @Autowired
    private UsehubApiService apiService;

    @Autowired
    private RGCensorApi rgCensorApi;

    @Autowired
    private DocStoreService docStoreService;

    @Autowired
    private UsehubTaskMapper taskMapper;

    @Autowired
    private UsehubTaskDetailMapper detailMapper;

    @Autowired
    private UsehubTaskDocMapper docMapper;

    @Autowired
    private UsehubTaskBatchMapper batchMapper;

    @Autowired
    private UsehubTaskRuleResultMapper ruleResultMapper;

    /**
     * Builds a task in scene "1" with two batches and three documents in all. Batch "1" holds a 合同
     * (type 11) and a 发票 (type 12), batch "2" a single 合同. Only batch "1" gets input data.
     */
    private UsehubTaskDto dto(String taskName) {
        UsehubTaskDto dto = new UsehubTaskDto();
        dto.setTaskName(taskName);
        dto.setSceneId("1");
        dto.setSceneName("采购合同审查");
        dto.setCreator("alice");
        Map<String, List<TaskDocDto>> docs = new HashMap<>();
        docs.put("1", List.of(new TaskDocDto(doc("甲方：甲公司\n乙方：乙公司"), "contract", 11L, "合同"),
                new TaskDocDto(doc("金额：100"), "invoice", 12L, "发票")));
        docs.put("2", List.of(new TaskDocDto(doc("甲方：丙公司"), "contract2", 11L, "合同")));
        dto.setTaskDocDtoMap(docs);
        dto.setBeforeStartInputData(Map.of("1", Map.of("region", "north")));
        return dto;
    }

    private Long doc(String text) {
        return docStoreService.upload(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The unchecked cast holds only if the result map's "ruleResults" entry is a list of rule
     * result DTOs.
     */
    @SuppressWarnings("unchecked")
    private List<UsehubTaskRuleResultDto> rules(Map<String, Object> result) {
        return (List<UsehubTaskRuleResultDto>) result.get("ruleResults");
    }

    /**
     * Counts the stored rule result rows of one task; a full review of the task built by dto
     * stores six.
     */
    private long ruleCount(Long taskId) {
        return ruleResultMapper.selectCount(new LambdaQueryWrapper<UsehubTaskRuleResultPo>()
                .eq(UsehubTaskRuleResultPo::getTaskId, taskId));
    }

    @Test
    void startCensorStoresAndReviewsTheTask() {
        UsehubTaskDto dto = dto("start");
        // startCensor returns the new task id as a string and also writes it into the DTO, as the
        // next line checks.
        Long taskId = Long.valueOf(taskService.startCensor(dto));

        assertThat(dto.getId()).isEqualTo(String.valueOf(taskId));
        UsehubTaskPo task = taskMapper.selectById(taskId);
        // The count of 3 covers both batches: 2 documents plus 1.
        assertThat(task.getDocNum()).isEqualTo(3);
        assertThat(task.getCreatorName()).isEqualTo("alice");
        // The status is already finished here, so the review runs before startCensor returns.
        assertThat(taskService.ifCensorTaskEnd(dto.getId())).isEqualTo(UsehubTaskPo.STATUS_FINISHED);
        assertThat(detailMapper.selectCount(new LambdaQueryWrapper<UsehubTaskDetailPo>()
                .eq(UsehubTaskDetailPo::getTaskId, taskId))).isEqualTo(3);
        // Batch "2" got no input data in dto, so its params stay null, while batch "1"'s map is
        // stored as JSON.
        assertThat(batchMapper.selectList(new LambdaQueryWrapper<UsehubTaskBatchPo>().eq(UsehubTaskBatchPo::getTaskId, taskId)))
                .extracting(UsehubTaskBatchPo::getBatchNo, UsehubTaskBatchPo::getBatchParams)
                .containsExactlyInAnyOrder(tuple("1", "{\"region\":\"north\"}"), tuple("2", null));
        assertThat(ruleCount(taskId)).isEqualTo(6);
    }

    @Test
    void refusedDtoStoresNothing() {
        int before = taskService.queryAllCensorTaskCount();
        UsehubTaskDto dto = dto(null);

        // A null task name is refused with a failure answer rather than an exception, and the
        // unchanged count shows that nothing was stored.
        ApiResponse<Void> response = apiService.startCensor(dto);

        assertThat(response.isSuccess()).isFalse();
        assertThat(response.getMessage()).isEqualTo("传入的任务名称为空!");
        assertThat(taskService.queryAllCensorTaskCount()).isEqualTo(before);
    }

    @Test
    void documentsAndBatchesBeforeReview() {
        UsehubTaskDocDto upload = new UsehubTaskDocDto();
        // "900" is only an id that documents and batches are filed under; this test creates no
        // task row for it.
        upload.setTaskId("900");
        upload.setSceneId(1L);
        upload.setBatchNo("1");
        upload.setTemplateId(11L);
        upload.setDocMap(Map.of(1L, "a.txt", 2L, "b.txt"));
        taskService.uploadDocInfo(upload);
        UseHubBatchUploadDocDto batchUpload = new UseHubBatchUploadDocDto();
        batchUpload.setTaskId("900");
        batchUpload.setSceneId(1L);
        // c.txt goes into batch "1" with template 99, which is neither 11 nor 12, and d.txt goes
        // into batch "2" with template 12. The trailing 3 and 4 are the document ids.
        batchUpload.setDocPoList(List.of(new UsehubTaskDocPo(null, null, null, null, "1", null, 99L, null, 3L, "c.txt"),
                new UsehubTaskDocPo(null, null, null, null, "2", null, 12L, null, 4L, "d.txt")));
        taskService.batchUploadDocInfo(batchUpload);

        UsehubAddBatchInfoDto batch = new UsehubAddBatchInfoDto();
        batch.setTaskId("900");
        batch.setId("1");
        batch.setName("first");
        // A second call with the same batch id updates the batch instead of adding one: one batch
        // row remains, and the new name is copied onto that batch's documents.
        taskService.addOrUpdateBatchInfo(batch);
        batch.setName("renamed");
        taskService.addOrUpdateBatchInfo(batch);
        assertThat(batchMapper.selectCount(new LambdaQueryWrapper<UsehubTaskBatchPo>().eq(UsehubTaskBatchPo::getTaskId, 900L)))
                .isEqualTo(1);
        LambdaQueryWrapper<UsehubTaskDocPo> taskDocs = new LambdaQueryWrapper<UsehubTaskDocPo>().eq(UsehubTaskDocPo::getTaskId, "900");
        assertThat(docMapper.selectList(taskDocs)).filteredOn(d -> "1".equals(d.getBatchNo()))
                .allMatch(d -> "renamed".equals(d.getBatchName()));

        // Groups batch "1"'s documents by the given type ids: a.txt and b.txt fall under 11.
        // Nothing falls under 12, because d.txt is in batch "2".
        Map<String, Object> byType = taskService.getDocTypeList(1L, List.of(new DocTypeVo(11L, "合同"), new DocTypeVo(12L, "发票")), "1");
        assertThat((List<?>) byType.get("11")).hasSize(2);
        assertThat((List<?>) byType.get("12")).isEmpty();

        // deleteUnmatchedDocInfo drops c.txt, whose template 99 is the only one other than 11 and
        // 12, and deleteUploadDocInfo removes b.txt by name, leaving a.txt and d.txt.
        taskService.deleteUnmatchedDocInfo("900", "1");
        taskService.deleteUploadDocInfo("900", "1", "b.txt");
        assertThat(docMapper.selectList(taskDocs)).extracting(UsehubTaskDocPo::getDocName).containsExactlyInAnyOrder("a.txt", "d.txt");

        taskService.censorExecuteDocMatch("900");
        // The relation spans batches: 合同 maps to a.txt from batch "1" and 发票 to d.txt from batch
        // "2". New keys find these entries because Lombok's @Data gives SceneDocInfoDto equals and
        // hashCode over id and name.
        Map<SceneDocInfoDto, List<SceneDocInfoDto>> relation = taskDetailService.getDocTypeAndDocRelationMap(900L, 1L);
        assertThat(relation.get(new SceneDocInfoDto(11L, "合同"))).containsExactly(new SceneDocInfoDto(1L, "a.txt"));
        assertThat(relation.get(new SceneDocInfoDto(12L, "发票"))).containsExactly(new SceneDocInfoDto(4L, "d.txt"));

        // Deleting batch "1" removes its documents and its batch row. d.txt stays, and batch "2"
        // never had a batch row.
        taskService.deleteBatchInfo("900", "1");
        assertThat(docMapper.selectList(taskDocs)).extracting(UsehubTaskDocPo::getDocName).containsExactly("d.txt");
        assertThat(batchMapper.selectCount(new LambdaQueryWrapper<UsehubTaskBatchPo>().eq(UsehubTaskBatchPo::getTaskId, 900L))).isZero();
    }

    @Test
    void resultsNarrowedByBatchRuleDocumentAndLevel() {
        UsehubTaskDto dto = dto("results");
        Long taskId = Long.valueOf(taskService.startCensor(dto));

        // With no batch filter the details come grouped by batch, in the order "1", "2", and batch
        // "1" holds its two documents; passing a batch number keeps only that batch.
        List<UsehubTaskBatchDetailDto> batches = taskService.censorResultDetailInfo(taskId, null);
        assertThat(batches).extracting(UsehubTaskBatchDetailDto::getBatchNo).containsExactly("1", "2");
        assertThat(batches.get(0).getTaskDetailDtoList()).hasSize(2);
        assertThat(taskService.censorResultDetailInfo(taskId, "2")).hasSize(1);

        // Narrowing by rule item id 202 gives one result in each batch.
        assertThat(rules(taskService.censorTaskRuleResult(dto.getId(), "202", null, null)))
                .extracting(UsehubTaskRuleResultDto::getBatchNo).containsExactlyInAnyOrder("1", "2");
        // Narrowing by level 低 through the API wrapper gives rule 203 once in each batch.
        assertThat(rules(apiService.censorTaskRuleResult(dto.getId(), null, null, "低").getData()))
                .allMatch(r -> r.getRuleItemId() == 203L).hasSize(2);
        UsehubTaskDetailPo invoice = detailMapper.selectOne(new LambdaQueryWrapper<UsehubTaskDetailPo>()
                .eq(UsehubTaskDetailPo::getTaskId, taskId).eq(UsehubTaskDetailPo::getDocName, "invoice"));
        // Narrowing by the invoice's task detail id keeps the three rule results of batch "1". The
        // extract results attached to them all come from the invoice document, two in all.
        List<UsehubTaskRuleResultDto> invoiceRules = rules(taskService.censorTaskRuleResult(dto.getId(), null,
                String.valueOf(invoice.getId()), null));
        assertThat(invoiceRules).hasSize(3).allMatch(r -> "1".equals(r.getBatchNo()));
        assertThat(invoiceRules).flatExtracting(UsehubTaskRuleResultDto::getTaskExtractResultPos)
                .allMatch(e -> e.getDocId().equals(invoice.getDocId())).hasSize(2);
    }

    @Test
    void manageTasks() {
        // Both tasks are built by dto, so they share scene "1" and the same document layout and
        // differ only in name.
        UsehubTaskDto first = dto("alpha review");
        taskService.startCensor(first);
        UsehubTaskDto second = dto("beta review");
        taskService.startCensor(second);
        Long secondId = Long.valueOf(second.getId());

        UsehubTaskDto query = new UsehubTaskDto();
        // The name filter matches part of a name: "alpha" finds only "alpha review".
        query.setTaskName("alpha");
        assertThat(taskService.queryCensorTaskList(query).getRecords()).extracting(UsehubTaskPo::getTaskName)
                .containsExactly("alpha review");
        query.setTaskName("review");
        // With one record per page, page 2 holds the second task that matches "review"; page 5
        // lies past the end and is empty.
        query.setSize(1);
        query.setCurrent(2);
        assertThat(taskService.queryCensorTaskList(query).getRecords()).hasSize(1);
        query.setCurrent(5);
        assertThat(taskService.queryCensorTaskList(query).getRecords()).isEmpty();
        assertThat(taskService.queryCountBySceneId(1L)).isGreaterThanOrEqualTo(2);

        // The task whose id is given is left out of the name check, so "alpha review" counts as
        // taken only for another task's id, or for a null id as at the end of the test.
        assertThat(taskService.ifExitTaskName("alpha review", first.getId())).isFalse();
        assertThat(taskService.ifExitTaskName("alpha review", second.getId())).isTrue();

        // The status is stored as given, so ifCensorTaskEnd then returns "9".
        taskService.updateTaskStatus(secondId, "9", "1");
        assertThat(taskService.ifCensorTaskEnd(second.getId())).isEqualTo("9");
        // Every listed task of scene 1 takes the new scene name; tasks of other scenes keep
        // theirs.
        taskService.updateSceneNameInfo(1L, "renamed scene");
        assertThat(taskService.queryCensorTaskList(new UsehubTaskDto()).getRecords())
                .allMatch(t -> !t.getSceneId().equals(1L) || "renamed scene".equals(t.getSceneName()));

        // Restart returns the task's documents by batch number, batch "1" with two, and reviews
        // the task again. The count stays 6, so the old rule results are replaced rather than
        // added to, and the same holds for the restart through the API.
        Map<String, List<TaskDocDto>> docs = taskService.restartCensor(secondId, null);
        assertThat(docs.get("1")).hasSize(2);
        assertThat(ruleCount(secondId)).isEqualTo(6);
        UsehubTaskDto restart = new UsehubTaskDto();
        restart.setId(second.getId());
        assertThat(apiService.restartCensor(restart).isSuccess()).isTrue();
        assertThat(ruleCount(secondId)).isEqualTo(6);

        // 0 marks the task failed and 1 marks it finished, and the same task can switch back and
        // forth.
        taskService.censorExecuteDocResultProcess(secondId, 0);
        assertThat(taskService.ifCensorTaskEnd(second.getId())).isEqualTo(UsehubTaskPo.STATUS_FAILED);
        taskService.censorExecuteDocResultProcess(secondId, 1);
        assertThat(taskService.ifCensorTaskEnd(second.getId())).isEqualTo(UsehubTaskPo.STATUS_FINISHED);

        // Deleting removes only this task's rule results and detail rows: the first task keeps its
        // six results and its name.
        taskService.deleteCensorTask(secondId);
        assertThat(ruleCount(secondId)).isZero();
        assertThat(detailMapper.selectCount(new LambdaQueryWrapper<UsehubTaskDetailPo>()
                .eq(UsehubTaskDetailPo::getTaskId, secondId))).isZero();
        assertThat(ruleCount(Long.valueOf(first.getId()))).isEqualTo(6);
        assertThat(taskService.ifExitTaskName("alpha review", null)).isTrue();
    }

    @Test
    void manualReviewLink() {
        // The space in the file name comes back as +, as in form encoding, and the rule group id
        // and file name are query parameters on the configured base address.
        assertThat(rgCensorApi.getRGCensor("7", "a b.pdf"))
                .isEqualTo("http://localhost:8080/rg-censor?ruleGroupId=7&fileNameUrl=a+b.pdf");
    }

    @Test
    void exampleStartsATaskOnFilesAndPrintsRuleResults(@Autowired ApplicationRunner example, CapturedOutput output)
            throws Exception {
        Path contract = Files.writeString(Files.createTempFile("contract", ".txt"), "甲方：甲公司\n乙方：乙公司");

        // Spring treats the "--" argument as an option that sets the manual review base address.
        // The rest are plain arguments: "1", and a pair that links document type 11 to the file.
        example.run(new DefaultApplicationArguments("--usehub.rg-censor.base-url=http://localhost:9000/review", "1",
                "11=" + contract));

        // The printed rule results are JSON. With no invoice given, the reason lists 发票号 and 金额,
        // joined by a comma.
        assertThat(output.getOut()).contains("\"ruleItemName\":\"合同双方齐全\"", "\"resultReason\":\"发票号,金额\"");

        // A 甲方 value 2500 characters long. After this run exactly one task must be in the failed
        // state, and its error text must appear in the output.
        Path longContract = Files.writeString(Files.createTempFile("contract", ".txt"), "甲方：" + "甲".repeat(2500));
        example.run(new DefaultApplicationArguments("1", "11=" + longContract));
        assertThat(taskMapper.selectList(new LambdaQueryWrapper<UsehubTaskPo>()
                .eq(UsehubTaskPo::getTaskStatus, UsehubTaskPo.STATUS_FAILED))).singleElement()
                .satisfies(task -> assertThat(output.getOut()).contains(task.getError()));
    }
}
