/*
 * Declares the service contract for review task results. Both of its queries take the same
 * BidProjectTaskDto filter and differ only in what they hand back: the stored
 * BidProjectTaskResultPo rows or the wider BidProjectTaskResultDto form.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garnedor.usehub.dto.BidProjectTaskDto;
import com.garnedor.usehub.dto.BidProjectTaskResultDto;
import com.garnedor.usehub.po.BidProjectTaskResultPo;

import java.util.List;

public interface BidProjectTaskResultService extends IService<BidProjectTaskResultPo> {


    /**
     * 获取项目的审查结果 不带文件信息
     * @param taskDto
     * @return
     */
    List<BidProjectTaskResultPo> getProjectTaskResultList(BidProjectTaskDto taskDto);


    /**
     * 获取项目的审查结果 带文件信息
     * @param taskDto
     * @return
     */
    List<BidProjectTaskResultDto> getProjectTaskResultLists( BidProjectTaskDto taskDto);


}
