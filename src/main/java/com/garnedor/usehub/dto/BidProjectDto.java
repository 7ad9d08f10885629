package com.garnedor.usehub.dto;

import com.garnedor.idp.datacenter.datasource.entity.PageQuery;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 标讯投标项目表 查询参数
 * </p>
 *
 */
@Data
@ToString
public class BidProjectDto extends PageQuery {



    /**
     * 应用文档id
     */

    private Long docId;

    /**
     * 审查文档id
     */
    private Long newDocId;

    /**
     * 标讯投标项目表id
     */

    private Long projectId;


    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 判断选的是招标还是投标文件 1招标 2投标
     */

    private String docType;

    /**
     * 二级目录菜单集
     */
    private List<String> menuList;

    /**
     * 是否全选
     */

    private boolean isAllMenu;


    /**
     * 投标删除的草稿
     */

    private String htmlContent;

    /**
     * 投标文件
     */
    private List<String> docIds;

    /**
     *  任务id
     */
    private Long taskId;

    /**
     * 任务名称
     */

    private String taskName;


    /**
     * 规则id
     */

    private Long relId;


    /**
     * 分页索引
     */
    private int current;

    /**
     * 分页大小
     */
    private int size;


    /**
     * 分析类型
     */
    private String analysisType;


}
