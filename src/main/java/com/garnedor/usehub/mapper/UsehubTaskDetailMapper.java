/*
 * MyBatis-Plus CRUD mapper for rows of UsehubTaskDetailPo.
 */
package com.garnedor.usehub.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garnedor.usehub.po.UsehubTaskDetailPo;

public interface UsehubTaskDetailMapper extends BaseMapper<UsehubTaskDetailPo> {
}
