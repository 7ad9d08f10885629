/*
 * Declares the central service contract for a bid review project and the records attached to it:
 * documents and their HTML renderings, analysis results, review rules, cue words, tasks and task
 * results. Beyond the generic MyBatis-Plus CRUD over BidReviewProjectPo, it covers saving
 * projects, adding and deleting documents, the operations whose names mention LLM for analysis,
 * upload and rule creation, and starting or restarting review before results are read. Its paged
 * task listing has the same signature as the one on BidProjectTaskService.
 */
package com.garnedor.usehub.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.garnedor.usehub.dto.BidProjectAnalysisResultDto;
import com.garnedor.usehub.dto.BidProjectCueWordDto;
import com.garnedor.usehub.dto.BidProjectDocDto;
import com.garnedor.usehub.dto.BidProjectDto;
import com.garnedor.usehub.dto.BidProjectTaskDto;
import com.garnedor.usehub.dto.TitlesTreeNode;
import com.garnedor.usehub.po.BidProjectAnalysisResultPo;
import com.garnedor.usehub.po.BidProjectCueWordPo;
import com.garnedor.usehub.po.BidProjectDocHtmlPo;
import com.garnedor.usehub.po.BidProjectDocRelPo;
import com.garnedor.usehub.po.BidProjectRulePo;
import com.garnedor.usehub.po.BidProjectTaskPo;
import com.garnedor.usehub.po.BidProjectTaskResultPo;
import com.garnedor.usehub.po.BidReviewProjectPo;

import java.util.List;
import java.util.Map;

public interface BidReviewProjectService extends IService<BidReviewProjectPo> {


    /**
     * 获取项目列表
     * @param bidProject
     * @return
     */
    List<BidReviewProjectPo> getProjectList(BidReviewProjectPo bidProject);

    /**
     * 新增或修改项目
     * @param bidReviewProject
     * @return
     */
    long saveOrUpdateProject(BidReviewProjectPo bidReviewProject);

    /**
     * 调用大模型解析文件内容
     *
     * @return 返回解析结果
     */
    BidProjectAnalysisResultPo analysisLLM(BidProjectAnalysisResultDto projectAnalysisResultDto);

    /**
     * 调大模型 分页 查询文件内容
     * @param bidProjectDocHtmlPo
     * @return
     */
    BidProjectDocHtmlPo getBidDocFileHtml(BidProjectDocHtmlPo bidProjectDocHtmlPo);

    /**
     * 调用大模型查询文件内容
     * @param po
     * @return
     */
    BidProjectDocHtmlPo getBidDocFile(BidProjectDocHtmlPo po);

    /**
     * 根据项目id查询项目信息
     * @param bidReviewProject
     * @return
     */
    BidReviewProjectPo  getProjectById(BidReviewProjectPo bidReviewProject);

    /**
     * 调用大模型上传文件
     * @param bidReviewProject
     * @return
     */
    String uploadLLMFile(BidProjectAnalysisResultDto bidReviewProject);


    /**
     * 新增或修改项目审查规则
     * @param projectRule
     * @return
     */
    Long saveOrUpdateBidProjectRule(BidProjectRulePo projectRule);

    /**
     * Takes a whole BidReviewProjectPo rather than a bare key; because it returns void, a failure
     * can only reach the caller as an exception.
     */
    void deleteProjectById(BidReviewProjectPo bidReviewProject);

    /**
     * Accepts many task ids in one call; the declaration puts no bound on the list, so how empty
     * or repeated ids are handled rests with the implementation.
     */
    void deleteProjectTask(List<Long> taskIdList);

    /**
     * 查询项目分析结果
     * @param bidReviewProjectDto
     * @return
     */
    List<BidProjectAnalysisResultPo> getBidProjectAnalysisResult(BidProjectAnalysisResultDto bidReviewProjectDto);

    /**
     * Takes only the project id and returns nothing, so the exported result is not handed back to
     * the caller through this method.
     */
    void exportExtractResult(Long projectId);

    /**
     * 获取文档目录
     *
     * @param projectDto
     * @return
     */
    TitlesTreeNode getDocTitles(BidProjectDto projectDto);

    /**
     * 获取项目任务列表
     * @param bidProjectDto
     * @return
     */
    Page<BidProjectTaskPo> getProjectTaskList(BidProjectDto bidProjectDto);

    /**
     * 保存或生产审查规则
     * @param bidProjectRulePo
     * @return
     */
    BidProjectRulePo createRuleByLLM(BidProjectAnalysisResultDto bidProjectRulePo);

    /**
     * 删除项目文件
     * @param bidReviewProjectDto
     */
    void deleteProjectDoc(BidProjectDto bidReviewProjectDto);

    /**
     * 根据项目id查询所有的标书文件列表（包含标书文件的原始文件和解析转换后的html）
     * @param bidReviewProjectDto
     * @return
     */
    List<Map<String,Object>> getProjectDocList( BidProjectDocDto bidReviewProjectDto);

    /**
     * 启动审查任务
     * @param bidReviewProjectDto
     * @return
     */
    boolean execReview(BidProjectDto bidReviewProjectDto);

    /**
     * 更新或新增项目文件
     * @param bidReviewProjectDto
     * @return
     */
    String addNewDoc(BidProjectDto bidReviewProjectDto);

    /**
     * Takes the same BidProjectDto as execReview and likewise reports its outcome as a boolean, so
     * one input object can serve both calls.
     */
    boolean restartExecReview(BidProjectDto bidReviewProjectDto);

    /**
     * 查询项目审核结果
     * @param taskDto
     * @return
     */
    List<BidProjectTaskResultPo> getProjectTaskResultList(BidProjectTaskDto taskDto);

    /**
     * 新增项目文件，并解析成html 并资质提取，商务提取，技术提取
     * @param bidReviewProjectDto
     * @return
     */
    Long addNewDocHtml(BidProjectDto bidReviewProjectDto);

    /**
     * Returns a boxed Long, unlike saveOrUpdateProject's primitive long, so null is possible at
     * the type level and callers should check it before unboxing.
     */
    Long saveOrUpdateBidProjectAnalysis(BidProjectAnalysisResultPo bidReviewProject);

    /**
     * The filter arrives as BidProjectCueWordDto while rows come back as BidProjectCueWordPo,
     * which keeps query input apart from the stored entity type.
     */
    List<BidProjectCueWordPo> getBidProjectCueWord(BidProjectCueWordDto bidProjectCueWordDto);

    /**
     * Takes a document DTO and returns a BidProjectDocRelPo link entity, rather than the String or
     * Long that addNewDoc and addNewDocHtml return.
     */
    BidProjectDocRelPo addProjectDoc(BidProjectDocDto bidProjectDocDto);
    /**
     * 根据项目id查询项目的审查规则
     * @param bidProjectRule
     * @return
     */
    List<BidProjectRulePo> getBidProjectRule(BidProjectRulePo bidProjectRule);
}
