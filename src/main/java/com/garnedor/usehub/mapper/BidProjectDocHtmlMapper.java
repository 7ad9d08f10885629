/*
 * MyBatis-Plus CRUD mapper for rows of BidProjectDocHtmlPo.
 */
package com.garnedor.usehub.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garnedor.usehub.po.BidProjectDocHtmlPo;

public interface BidProjectDocHtmlMapper extends BaseMapper<BidProjectDocHtmlPo> {
}
