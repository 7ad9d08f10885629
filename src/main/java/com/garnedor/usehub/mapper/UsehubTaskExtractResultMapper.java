/*
 * MyBatis-Plus CRUD mapper for rows of UsehubTaskExtractResultPo records.
 */
package com.garnedor.usehub.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garnedor.usehub.po.UsehubTaskExtractResultPo;

public interface UsehubTaskExtractResultMapper extends BaseMapper<UsehubTaskExtractResultPo> {
}
