/*
 * MyBatis-Plus CRUD mapper for rows of BidProjectTaskPo.
 */
package com.garnedor.usehub.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garnedor.usehub.po.BidProjectTaskPo;

public interface BidProjectTaskMapper extends BaseMapper<BidProjectTaskPo> {
}
