/*
 * Reads, inserts and deletes parsed document content rows through the MyBatis-Plus base service.
 * Reads go by document id and deletes go by project id.
 */
package com.garnedor.usehub.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.garnedor.usehub.mapper.BidProjectDocHtmlMapper;
import com.garnedor.usehub.po.BidProjectDocHtmlPo;
import com.garnedor.usehub.service.BidProjectDocHtmlService;
import org.springframework.stereotype.Service;

import java.util.List;

/**
 * 标书文件解析内容服务
 */
@Service
public class BidProjectDocHtmlServiceImpl extends ServiceImpl<BidProjectDocHtmlMapper, BidProjectDocHtmlPo>
        implements BidProjectDocHtmlService {

    @Override
    public List<BidProjectDocHtmlPo> selectList(BidProjectDocHtmlPo docHtml) {
        // Only the probe's docId is used as a filter; any other field set on it is ignored.
        return list(new LambdaQueryWrapper<BidProjectDocHtmlPo>().eq(BidProjectDocHtmlPo::getDocId, docHtml.getDocId()));
    }

    @Override
    public void deleteByProjectId(BidProjectDocHtmlPo docHtmlPo) {
        // Removes every content row of the project, whichever document it belongs to.
        remove(new LambdaQueryWrapper<BidProjectDocHtmlPo>()
                .eq(BidProjectDocHtmlPo::getProjectId, docHtmlPo.getProjectId()));
    }

    @Override
    public void insert(BidProjectDocHtmlPo docHtmlPo) {
        save(docHtmlPo);
    }
}
