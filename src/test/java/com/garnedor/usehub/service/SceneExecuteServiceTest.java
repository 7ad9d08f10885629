/*
 * Integration tests that run SceneExecuteService.execute inside the full Spring context and then
 * read what it stored back through the MyBatis-Plus mappers. The completion callback and the
 * execution hook are Mockito mocks, so their calls are only recorded and then verified; other
 * beans, such as the document store, are the context's real ones. Each test builds its own task
 * with task and doc, runs one review, and checks the stored rows and the task's status.
 * Class-level @Transactional makes Spring roll each test's rows back when the test ends.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.garnedor.idp.doc.DocStoreService;
import com.garnedor.idp.scene.api.dto.SceneConfigDto;
import com.garnedor.usehub.api.CensorOverInterface;
import com.garnedor.usehub.dto.CensorOverDto;
import com.garnedor.usehub.hook.ICensorExecuteHook;
import com.garnedor.usehub.mapper.UsehubTaskDetailMapper;
import com.garnedor.usehub.mapper.UsehubTaskExtractResultMapper;
import com.garnedor.usehub.mapper.UsehubTaskMapper;
import com.garnedor.usehub.mapper.UsehubTaskRuleResultMapper;
import com.garnedor.usehub.po.UsehubTaskDetailPo;
import com.garnedor.usehub.po.UsehubTaskExtractResultPo;
import com.garnedor.usehub.po.UsehubTaskPo;
import com.garnedor.usehub.po.UsehubTaskRuleResultPo;
import org.junit.jupiter.api.Test;
import org.mockito.InOrder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.transaction.annotation.Transactional;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

@SpringBootTest
@Transactional
class SceneExecuteServiceTest {

    @MockBean
    private CensorOverInterface censorOver;

    @MockBean
    private ICensorExecuteHook hook;

    @Autowired
    private SceneExecuteService sceneExecuteService;

    @Autowired
    private DocStoreService docStoreService;

    @Autowired
    private UsehubTaskMapper taskMapper;

    @Autowired
    private UsehubTaskDetailMapper detailMapper;

    @Autowired
    private UsehubTaskExtractResultMapper extractResultMapper;

    @Autowired
    private UsehubTaskRuleResultMapper ruleResultMapper;

    /**
     * Stores a task and one detail row per given document id, and returns the generated task id.
     * The ids need not exist in the document store, which failingStepFailsTheTask relies on.
     */
    private Long task(Long... docIds) {
        UsehubTaskPo task = new UsehubTaskPo(1L, "采购合同审查", "task", docIds.length);
        // insert writes the generated id back onto the object, and both the detail rows and the
        // return value read it from there.
        taskMapper.insert(task);
        // Each document gets the next value from 11, so the first document gets 11 and the second
        // 12; the other test file pairs these ids with 合同 and 发票.
        long docType = 11L;
        for (Long docId : docIds) {
            detailMapper.insert(new UsehubTaskDetailPo(null, task.getId(), "1", "batch", docType++, null, docId, "doc", null, null));
        }
        return task.getId();
    }

    private Long doc(String text) {
        return docStoreService.upload(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void reviewExtractsChecksRulesAndFinishes() {
        // Document one yields 甲方 and 乙方: the ASCII colon and the trailing space on the 乙方 line are
        // accepted and trimmed, and the 合同 line matches nothing. Document two yields 金额.
        Long taskId = task(doc("合同\n甲方：甲公司\n乙方: 乙公司 \n"), doc("金额：100元\n"));

        // Only the task id is set and the scene, documents, extract items and rule items are null,
        // so the results below hold only if execute works them out from the stored task.
        sceneExecuteService.execute(new SceneConfigDto(taskId, null, null, null, null, null));

        List<UsehubTaskExtractResultPo> extracts = extractResultMapper.selectList(
                new LambdaQueryWrapper<UsehubTaskExtractResultPo>().eq(UsehubTaskExtractResultPo::getTaskId, taskId));
        // 发票号 appears in neither document, so its row stays with a null result: there is a row for
        // each item even when it has no value.
        assertThat(extracts).extracting(UsehubTaskExtractResultPo::getExtractItemName, UsehubTaskExtractResultPo::getResult)
                .containsExactlyInAnyOrder(tuple("甲方", "甲公司"), tuple("乙方", "乙公司"),
                        tuple("金额", "100元"), tuple("发票号", null));
        assertThat(extracts).filteredOn(e -> e.getResult() == null).allMatch(e -> e.getExtractErrorMsg() != null);

        List<UsehubTaskRuleResultPo> rules = ruleResultMapper.selectList(
                new LambdaQueryWrapper<UsehubTaskRuleResultPo>().eq(UsehubTaskRuleResultPo::getTaskId, taskId));
        // Rule 201 passes (1), rule 202 fails (0) and names the missing 发票号, and rule 203 gets 2,
        // the outcome for a rule that checks no items.
        assertThat(rules).extracting(UsehubTaskRuleResultPo::getRuleItemId, UsehubTaskRuleResultPo::getResult,
                UsehubTaskRuleResultPo::getResultReason).containsExactlyInAnyOrder(
                tuple(201L, 1, null), tuple(202L, 0, "发票号"), tuple(203L, 2, null));
        // The failed rule links two extract result ids, stored as one comma-separated string.
        assertThat(rules).filteredOn(r -> r.getRuleItemId() == 202L).first()
                .satisfies(r -> assertThat(r.getExtractIds().split(",")).hasSize(2));

        UsehubTaskPo task = taskMapper.selectById(taskId);
        assertThat(task.getTaskStatus()).isEqualTo(UsehubTaskPo.STATUS_FINISHED);
        assertThat(task.getEndTime()).isNotNull();

        // InOrder checks only the relative order of the verified calls across both mocks: first
        // the hooks, then the success callback.
        InOrder order = inOrder(hook, censorOver);
        order.verify(hook).beforeInit(any());
        order.verify(hook).beforeExtract(any());
        // Two calls, matching the two documents of this task.
        order.verify(hook, times(2)).afterExtract(any());
        order.verify(hook).beforeExecuteRule(any());
        order.verify(hook).afterExecuteRule(any());
        // Mockito matches this argument with equals against a DTO that carries the same task id.
        order.verify(censorOver).successCall(new CensorOverDto(taskId));
    }

    @Test
    void failingStepFailsTheTask() {
        // Nothing was ever stored under -1, so reading that document fails with the message
        // checked below.
        Long taskId = task(doc("甲方：甲公司\n"), -1L);

        // execute is expected to record the failure on the task instead of throwing.
        sceneExecuteService.execute(new SceneConfigDto(taskId, null, null, null, null, null));

        UsehubTaskPo task = taskMapper.selectById(taskId);
        assertThat(task.getTaskStatus()).isEqualTo(UsehubTaskPo.STATUS_FAILED);
        assertThat(task.getError()).isEqualTo("document not found: -1");
        // On failure the failure callback runs in place of the success one.
        verify(censorOver).failCall(new CensorOverDto(taskId));
        // No rule results are stored, so the review stops before any rules run once reading a
        // document fails.
        assertThat(ruleResultMapper.selectCount(new LambdaQueryWrapper<UsehubTaskRuleResultPo>()
                .eq(UsehubTaskRuleResultPo::getTaskId, taskId))).isZero();
    }
}
