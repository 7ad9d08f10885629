/*
 * MyBatis-Plus CRUD mapper for rows of UsehubTaskPo.
 */
package com.garnedor.usehub.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garnedor.usehub.po.UsehubTaskPo;

public interface UsehubTaskMapper extends BaseMapper<UsehubTaskPo> {
}
