/*
 * Runs the censor-execute service end to end. The task helper uploads two text documents to the
 * document store, inserts a task, and adds two detail rows in batch "1" with template ids 11 and
 * 12. The uploaded doc ids are kept in fields that later assertions use. Each test is
 * transactional and rolled back. The tests cover execution and its results, how a
 * document-processing report reaches the task holding that document, and uploaded-document
 * handling with task-name checks.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.garnedor.idp.doc.DocStoreService;
import com.garnedor.idp.vo.DocTypeVo;
import com.garnedor.usehub.dto.UsehubTaskDetailDto;
import com.garnedor.usehub.dto.UsehubTaskDocDto;
import com.garnedor.usehub.dto.UsehubTaskRuleResultDto;
import com.garnedor.usehub.mapper.UsehubTaskDetailMapper;
import com.garnedor.usehub.mapper.UsehubTaskDocMapper;
import com.garnedor.usehub.mapper.UsehubTaskMapper;
import com.garnedor.usehub.po.UsehubTaskDetailPo;
import com.garnedor.usehub.po.UsehubTaskDocPo;
import com.garnedor.usehub.po.UsehubTaskPo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest
@Transactional
class CensorExecuteServiceTest {

    @Autowired
    private CensorExecuteService censorExecuteService;

    @Autowired
    private DocStoreService docStoreService;

    @Autowired
    private UsehubTaskMapper taskMapper;

    @Autowired
    private UsehubTaskDetailMapper detailMapper;

    @Autowired
    private UsehubTaskDocMapper docMapper;

    /**
     * Set only by task(), so any test reading it must call task() first.
     */
    private Long contractId;

    private Long invoiceId;

    private Long task() {
        contractId = docStoreService.upload("甲方：甲公司\n乙方：乙公司".getBytes(StandardCharsets.UTF_8));
        invoiceId = docStoreService.upload("金额：100".getBytes(StandardCharsets.UTF_8));
        // The document count of 2 matches the two detail rows inserted below.
        UsehubTaskPo task = new UsehubTaskPo(1L, "采购合同审查", "older form", 2);
        taskMapper.insert(task);
        detailMapper.insert(new UsehubTaskDetailPo(null, task.getId(), "1", null, 11L, null, contractId, "contract", null, null));
        detailMapper.insert(new UsehubTaskDetailPo(null, task.getId(), "1", null, 12L, null, invoiceId, "invoice", null, null));
        return task.getId();
    }

    @Test
    void censorExecuteAndItsResults() {
        Long taskId = task();

        censorExecuteService.censorExecute(taskId, 0L);

        // After execution the task must be finished, with four extract results in total.
        assertThat(censorExecuteService.ifCensorTaskEnd(String.valueOf(taskId))).isEqualTo(UsehubTaskPo.STATUS_FINISHED);
        assertThat(censorExecuteService.censorExtractResult(taskId)).hasSize(4);
        // Here the second argument is a rule name. Only the invoice is expected under the first
        // rule, and no document under the second.
        assertThat(censorExecuteService.censorResultDetailInfo(taskId, "发票信息齐全"))
                .extracting(UsehubTaskDetailDto::getDocName).containsExactly("invoice");
        assertThat(censorExecuteService.censorResultDetailInfo(taskId, "合同盖章")).isEmpty();
        @SuppressWarnings("unchecked")
        List<UsehubTaskRuleResultDto> rules = (List<UsehubTaskRuleResultDto>) censorExecuteService
                .censorTaskRuleResult(String.valueOf(taskId), String.valueOf(contractId)).get("ruleResults");
        assertThat(rules).hasSize(3).flatExtracting(UsehubTaskRuleResultDto::getTaskExtractResultPos)
                .extracting(e -> e.getDocId()).containsOnly(contractId).hasSize(2);
    }

    @Test
    void documentReportGoesToTheTaskHoldingTheDocument() {
        Long taskId = task();
        censorExecuteService.censorExecute(taskId, 0L);

        // The report is addressed by document id, not task id. Status 0 marks the owning task
        // failed.
        censorExecuteService.censorExecuteDocResultProcess(invoiceId, 0);
        assertThat(censorExecuteService.ifCensorTaskEnd(String.valueOf(taskId))).isEqualTo(UsehubTaskPo.STATUS_FAILED);

        // Status 1 re-runs the review and finishes the task. The extract count stays at 4, so a
        // re-run replaces results rather than adding to them.
        censorExecuteService.censorExecuteDocResultProcess(invoiceId, 1);
        assertThat(censorExecuteService.ifCensorTaskEnd(String.valueOf(taskId))).isEqualTo(UsehubTaskPo.STATUS_FINISHED);
        assertThat(censorExecuteService.censorExtractResult(taskId)).hasSize(4);
        assertThat((List<?>) censorExecuteService.censorTaskRuleResult(String.valueOf(taskId), String.valueOf(invoiceId))
                .get("ruleResults")).hasSize(3);
    }

    @Test
    void uploadedDocumentsAndTaskNames() {
        UsehubTaskDocDto upload = new UsehubTaskDocDto();
        upload.setTaskId("800");
        upload.setTemplateId(11L);
        // Two documents are uploaded for task "800" under template 11 with no batch set.
        upload.setDocMap(Map.of(1L, "a.txt", 2L, "b.txt"));
        censorExecuteService.uploadDocInfo(upload);

        // The third argument here is "800", and both uploads are expected under type 11, while
        // type 12 maps to an empty list.
        Map<String, Object> byType = censorExecuteService.getDocTypeList(0L,
                List.of(new DocTypeVo(11L, "合同"), new DocTypeVo(12L, "发票")), "800");
        assertThat((List<?>) byType.get("11")).hasSize(2);
        assertThat((List<?>) byType.get("12")).isEmpty();

        // Deleting "b.txt" for task "800" must leave only "a.txt" among that task's uploaded
        // documents.
        censorExecuteService.deleteUploadDocInfo("800", "2", "b.txt");
        assertThat(docMapper.selectList(new LambdaQueryWrapper<UsehubTaskDocPo>().eq(UsehubTaskDocPo::getTaskId, "800")))
                .extracting(UsehubTaskDocPo::getDocName).containsExactly("a.txt");

        Long taskId = task();
        // Arguments are the task id then the name. Excluding the task itself gives false, while a
        // null id counts the existing "older form" task and gives true.
        assertThat(censorExecuteService.ifExitTaskName(String.valueOf(taskId), "older form")).isFalse();
        assertThat(censorExecuteService.ifExitTaskName(null, "older form")).isTrue();
    }
}
