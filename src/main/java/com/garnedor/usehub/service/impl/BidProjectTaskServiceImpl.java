/*
 * Queries project task rows through the MyBatis-Plus base service. The query helper turns
 * whichever DTO fields are set into filters. The paged, unpaged and single-row reads all share
 * that helper, so they filter and sort the same way.
 */
package com.garnedor.usehub.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garnedor.usehub.dto.BidProjectDto;
import com.garnedor.usehub.mapper.BidProjectTaskMapper;
import com.garnedor.usehub.po.BidProjectTaskPo;
import com.garnedor.usehub.service.BidProjectTaskService;
import org.springframework.stereotype.Service;

import java.util.List;

/**
 * 标讯项目任务服务
 */
@Service
public class BidProjectTaskServiceImpl extends ServiceImpl<BidProjectTaskMapper, BidProjectTaskPo>
        implements BidProjectTaskService {

    @Override
    public Long getTaskNum(Long projectId) {
        // Counts every task row of the project; a null project id is passed through as the filter
        // value unchanged.
        return count(new LambdaQueryWrapper<BidProjectTaskPo>().eq(BidProjectTaskPo::getProjectId, projectId));
    }

    @Override
    public Page<BidProjectTaskPo> getProjectTaskList(BidProjectDto bidProjectDto) {
        // Current page and page size come from the DTO. The row limit is applied by the pagination
        // interceptor registered at startup.
        return page(new Page<>(bidProjectDto.getCurrent(), bidProjectDto.getSize()), query(bidProjectDto));
    }

    @Override
    public List<BidProjectTaskPo> getProjectTaskListNoPage(BidProjectDto bidProjectDto) {
        return list(query(bidProjectDto));
    }

    @Override
    public int deleteTaskById(BidProjectTaskPo task) {
        // Only the id of the given task is used to choose the row to delete.
        return baseMapper.deleteById(task.getId());
    }

    @Override
    public BidProjectTaskPo getProjectTaskInfo(BidProjectDto bidProjectDto) {
        // With false, getOne does not throw when several rows match; it takes the first one.
        // Because the query sorts by id ascending, that is the matching task with the lowest id.
        return getOne(query(bidProjectDto), false);
    }

    /**
     * 按项目DTO中已设置的任务字段筛选
     */
    private LambdaQueryWrapper<BidProjectTaskPo> query(BidProjectDto dto) {
        // Each condition is added only when its DTO field is set, so a DTO with nothing set
        // matches every task. The name is a contains match: "bid" finds "2024 bid review".
        return new LambdaQueryWrapper<BidProjectTaskPo>()
                .eq(dto.getProjectId() != null, BidProjectTaskPo::getProjectId, dto.getProjectId())
                .eq(dto.getTaskId() != null, BidProjectTaskPo::getId, dto.getTaskId())
                .like(StringUtils.isNotBlank(dto.getTaskName()), BidProjectTaskPo::getTaskName, dto.getTaskName())
                .eq(dto.getDocId() != null, BidProjectTaskPo::getDocId, dto.getDocId())
                .orderByAsc(BidProjectTaskPo::getId);
    }
}
