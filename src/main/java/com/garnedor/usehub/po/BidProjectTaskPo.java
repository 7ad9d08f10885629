/*
 * Maps one row of the idp_bid_project_task table to a MyBatis-Plus entity that ties a named task
 * to a project and a document, with its format, status, end time and error text. Lombok's @Data
 * generates the getters that the hand-written toString reads, and that toString replaces Lombok's
 * own. The hasFailure flag is marked exist = false, so it is never read from or written to the
 * table. It starts false on each new instance and, being an AtomicBoolean, can be set from several
 * threads without locking.
 */
package com.garnedor.usehub.po;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.garnedor.idp.common.base.dto.LogicDeleteAuditInfoDto;
import com.garnedor.usehub.dto.BaiduTaskDto;
import com.garnedor.usehub.dto.ExportExtractInfoData;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * 标讯项目任务实体类
 * </p>
 */
@Data
@TableName("idp_bid_project_task")
public class BidProjectTaskPo extends LogicDeleteAuditInfoDto {

    /**
     * 任务ID
     */
    @TableId("id")
    private Long id;

    /**
     * 项目id
     */
    @TableField("project_id")
    private Long projectId;

    /**
     * 任务名称
     */
    @TableField("task_name")
    private String taskName;

    /**
     * 文件ID
     */
    @TableField("doc_id")
    private Long docId;

    /**
     * 文件名称
     */
    @TableField("doc_name")
    private String docName;

    /**
     * 任务格式
     */
    @TableField("format")
    private String format;

    /**
     * 任务状态
     */
    @TableField("task_status")
    private String taskStatus;


    /**
     * 任务结束时间
     */
    @TableField("end_time")
    private LocalDateTime endTime;


    /**
     * 任务出错信息
     */
    @TableField("error")
    private String error;


    /**
     * 任务反馈错误
     */
    @TableField(exist = false)
    private AtomicBoolean hasFailure = new AtomicBoolean(false);

    /**
     * 字段标签由加密字符串在运行时解出
     */
    @Override
    public String toString() {
        // Builds the text by alternating a label from a helper call with each getter value, in
        // field order; on the empty builder, insert at index 0 acts like an append. Null fields
        // print as "null", endTime in LocalDateTime's ISO form, and hasFailure as the
        // AtomicBoolean's current true or false. Inherited audit fields are not included.
        return new StringBuilder()
                .insert(0, BaiduTaskDto.xorString(""))
                .append(getId())
                .append(ExportExtractInfoData.decode(""))
                .append(getProjectId())
                .append(BaiduTaskDto.xorString(""))
                .append(getTaskName())
                .append(ExportExtractInfoData.decode(""))
                .append(getDocId())
                .append(BaiduTaskDto.xorString(""))
                .append(getDocName())
                .append(ExportExtractInfoData.decode(""))
                .append(getFormat())
                .append(BaiduTaskDto.xorString(""))
                .append(getTaskStatus())
                .append(ExportExtractInfoData.decode(""))
                .append(getEndTime())
                .append(BaiduTaskDto.xorString(""))
                .append(getError())
                .append(ExportExtractInfoData.decode(""))
                .append(getHasFailure())
                .append(BaiduTaskDto.xorString(""))
                .toString();
    }

}
