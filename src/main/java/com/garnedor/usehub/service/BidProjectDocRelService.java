/*
 * Declares the service contract for project-document link rows, adding single-row lookup, list
 * lookup and deletes by document id or by project to the inherited MyBatis-Plus CRUD.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.garnedor.usehub.po.BidProjectDocRelPo;

import java.util.List;

public interface BidProjectDocRelService extends IService<BidProjectDocRelPo> {


    boolean update(BidProjectDocRelPo bidProjectDocRel);

    /**
     * Has the same signature as the generic save(T) inherited from IService, so calls through this
     * interface resolve to this declaration.
     */
    boolean save(BidProjectDocRelPo bidProjectDocRel);

    BidProjectDocRelPo getProjectDocRel(BidProjectDocRelPo bidProjectDocRel);

    void deleteById(String docId);

    List<BidProjectDocRelPo> getProjectDocRelList(BidProjectDocRelPo bidProjectDocRel);

    void deleteByProjectId(BidProjectDocRelPo docRelPo);
}
