/*
 * MyBatis-Plus CRUD mapper for rows of UsehubTaskDocPo.
 */
package com.garnedor.usehub.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garnedor.usehub.po.UsehubTaskDocPo;

public interface UsehubTaskDocMapper extends BaseMapper<UsehubTaskDocPo> {
}
