/*
 * MyBatis-Plus CRUD mapper for rows of UsehubTaskRuleResultPo records.
 */
package com.garnedor.usehub.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.garnedor.usehub.po.UsehubTaskRuleResultPo;

public interface UsehubTaskRuleResultMapper extends BaseMapper<UsehubTaskRuleResultPo> {
}
