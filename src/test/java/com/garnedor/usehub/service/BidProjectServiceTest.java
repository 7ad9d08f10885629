/*
 * Exercises the bid-project task and document-HTML services against a started context. Each test
 * runs in a transaction that is rolled back, so rows inserted here do not carry over between
 * tests. The task helper saves a task and returns it with its generated id. The tests then check
 * counting, paging, name filtering, lookup by doc id, deletion that reports affected rows, and
 * HTML lookup and deletion.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.garnedor.usehub.dto.BidProjectDto;
import com.garnedor.usehub.po.BidProjectDocHtmlPo;
import com.garnedor.usehub.po.BidProjectTaskPo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest
@Transactional
class BidProjectServiceTest {

    @Autowired
    private BidProjectTaskService taskService;

    @Autowired
    private BidProjectDocHtmlService docHtmlService;

    /**
     * Returns the saved object, whose id is filled in by save, so later assertions can compare
     * ids.
     */
    private BidProjectTaskPo task(long projectId, String name, long docId) {
        BidProjectTaskPo task = new BidProjectTaskPo();
        task.setProjectId(projectId);
        task.setTaskName(name);
        task.setDocId(docId);
        taskService.save(task);
        return task;
    }

    @Test
    void projectTasks() {
        // Three tasks belong to project 1 and one to project 2, so the project 1 count is 3.
        task(1L, "tender review", 11L);
        BidProjectTaskPo second = task(1L, "bid review", 12L);
        task(1L, "bid check", 13L);
        task(2L, "bid review", 21L);

        assertThat(taskService.getTaskNum(1L)).isEqualTo(3L);

        BidProjectDto query = new BidProjectDto();
        query.setProjectId(1L);
        query.setCurrent(1);
        query.setSize(2);
        // A page of size 2 still reports the full total of 3, with 2 records on it.
        Page<BidProjectTaskPo> page = taskService.getProjectTaskList(query);
        assertThat(page.getTotal()).isEqualTo(3L);
        assertThat(page.getRecords()).hasSize(2);

        // The "bid" filter keeps "bid review" and "bid check" in project 1 (docs 12 and 13). It
        // drops "tender review" and the project 2 task, and the order is expected to follow
        // insertion.
        query.setTaskName("bid");
        assertThat(taskService.getProjectTaskListNoPage(query)).extracting(BidProjectTaskPo::getDocId)
                .containsExactly(12L, 13L);

        // The doc id 12 is combined with the still-set name and project filters, which together
        // match only the second task.
        query.setDocId(12L);
        assertThat(taskService.getProjectTaskInfo(query).getId()).isEqualTo(second.getId());

        // The return value is the number of deleted rows, so deleting the same task twice gives 1
        // and then 0.
        assertThat(taskService.deleteTaskById(second)).isEqualTo(1);
        assertThat(taskService.deleteTaskById(second)).isZero();
        assertThat(taskService.getTaskNum(1L)).isEqualTo(2L);
    }

    @Test
    void docHtmlByDocumentAndProject() {
        // The pair (1, 11) is inserted twice, so the lookup by doc 11 returns both rows. Deleting
        // project 1 removes three rows and leaves only doc 21.
        for (long[] ids : new long[][]{{1L, 11L}, {1L, 11L}, {1L, 12L}, {2L, 21L}}) {
            BidProjectDocHtmlPo html = new BidProjectDocHtmlPo();
            html.setProjectId(ids[0]);
            html.setDocId(ids[1]);
            html.setHtmlContent("<p>" + ids[1] + "</p>");
            docHtmlService.insert(html);
        }
        BidProjectDocHtmlPo byDoc = new BidProjectDocHtmlPo();
        byDoc.setDocId(11L);
        assertThat(docHtmlService.selectList(byDoc)).hasSize(2).allMatch(h -> h.getId() != null);

        BidProjectDocHtmlPo byProject = new BidProjectDocHtmlPo();
        byProject.setProjectId(1L);
        docHtmlService.deleteByProjectId(byProject);
        assertThat(docHtmlService.list()).extracting(BidProjectDocHtmlPo::getDocId).containsExactly(21L);
    }
}
