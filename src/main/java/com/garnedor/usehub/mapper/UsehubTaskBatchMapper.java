/*
 * MyBatis-Plus CRUD mapper for rows of UsehubTaskBatchPo.
 */
package com.garnedor.usehub.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garnedor.usehub.po.UsehubTaskBatchPo;

public interface UsehubTaskBatchMapper extends BaseMapper<UsehubTaskBatchPo> {
}
