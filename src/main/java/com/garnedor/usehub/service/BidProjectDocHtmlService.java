/*
 * Declares the service contract for stored HTML renderings of project documents; on top of the
 * generic MyBatis-Plus CRUD inherited from IService, it adds a filtered list lookup, a delete
 * scoped to a project and an insert.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garnedor.usehub.po.BidProjectDocHtmlPo;

import java.util.List;

public interface BidProjectDocHtmlService extends IService<BidProjectDocHtmlPo> {

    /**
     * 根据文件id【projectDocId】查询
     *
     * @param docHtml
     * @return
     */
    List<BidProjectDocHtmlPo> selectList(BidProjectDocHtmlPo docHtml);

    /**
     * 根据项目id「projectId」删除
     *
     * @param docHtmlPo
     */
    void deleteByProjectId(BidProjectDocHtmlPo docHtmlPo);
    /**
     * 新增
     *
     * @param docHtmlPo
     */
    void insert(BidProjectDocHtmlPo docHtmlPo);
}
