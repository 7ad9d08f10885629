/*
 * Declares the service contract for a project's review tasks, on top of the generic MyBatis-Plus
 * CRUD. Its queries share BidProjectDto as their filter, so the paged and unpaged listings accept
 * the same input and differ only in whether a MyBatis-Plus Page wraps the rows.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garnedor.usehub.dto.BidProjectDto;
import com.garnedor.usehub.po.BidProjectTaskPo;

import java.util.List;

public interface BidProjectTaskService extends IService<BidProjectTaskPo> {



    /**
     * 项目任务数量
     * @param projectId
     * @return
     */
    Long getTaskNum(Long projectId);

    /**
     * 获取项目任务列表
     * @param bidProjectDto
     * @return
     */
    Page<BidProjectTaskPo> getProjectTaskList(BidProjectDto bidProjectDto);

    /**
     * 不分页获取项目任务列表
     * @param bidProjectDto
     * @return
     */
    List<BidProjectTaskPo> getProjectTaskListNoPage(BidProjectDto bidProjectDto);

    /**
     * 根据id删除任务
     * @param task
     * @return
     */
    int deleteTaskById(BidProjectTaskPo task);



    /**
     * Takes the same BidProjectDto filter as the list queries, but returns a single task entity
     * rather than a collection.
     */
    BidProjectTaskPo getProjectTaskInfo(BidProjectDto bidProjectDto);

}
