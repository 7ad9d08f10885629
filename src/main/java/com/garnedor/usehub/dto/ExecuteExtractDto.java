/*
 * Carries the state of one element-extraction task run: task identity and creator fields, the
 * value source and scene element list that go in, and the extraction result, the rows to save and
 * two per-document result maps that come out. Fields are set and read only through plain setters
 * and getters, and all of them start null. Equality and hash code compare twelve fields in one
 * fixed order and leave out both result maps, so two objects that differ only in those maps are
 * equal. toString prints the same twelve fields.
 */
package com.garnedor.usehub.dto;

import com.garnedor.idp.extract.base.entity.dto.ExtractTaskInfoDto;
import com.garnedor.idp.scene.api.dto.ExtractResultDTO;
import com.garnedor.idp.scene.api.dto.SceneExtractItemDto;
import com.garnedor.usehub.po.UsehubTaskExtractResultPo;

import java.util.List;
import java.util.Map;

/**
 * 要素抽取-任务执行dto
 */
public class ExecuteExtractDto {

	/** 任务标识*/
    private Long taskId;

	/** 任务名称*/
    private String taskName;

	/** 任务批次号*/
	private String batchNo;

	/** 文档标识*/
    private Long docId;

	/** 任务文件格式*/
    private Long fileType;

	/** 创建用户名称*/
    private String creator;

	/** 创建人机构标识*/
    private Long orgId;

	/** 任务创建人标识*/
    private Long creatorId;

	/** 任务指定的值来源*/
    private ExtractTaskInfoDto valueSourceObj;

	/**
	 * <p>
	 * 场景要素列表
	 * </p>
	 */
	private List<SceneExtractItemDto> sceneExtractItemDtoList;

	/** 要素抽取返回结果*/
	private ExtractResultDTO extractResult;

	/** 保存到数据库的要素结果*/
	private List<UsehubTaskExtractResultPo> saveResults;

	/** 文档要素结果：要素名称-值*/
	private Map<String, Object> docExtractItemResultMap;

	/** 文档要素结果：要素编码-值*/
	private Map<String, Object> docExtractCodeResultMap;


	/**
	 * Leaves every field null; callers fill the object through the setters before use.
	 */
	public ExecuteExtractDto() {
	}

	public String getTaskName() {
		return this.taskName;
	}

	public Long getFileType() {
		return this.fileType;
	}

	/**
	 * Part of the equals contract: both objects must accept each other, so a subclass that
	 * overrides this to narrow equality stays symmetric with this class.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ExecuteExtractDto;
	}

	public void setValueSourceObj(final ExtractTaskInfoDto valueSourceObj) {
		this.valueSourceObj = valueSourceObj;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	public Long getTaskId() {
		return this.taskId;
	}

	public void setCreatorId(final Long creatorId) {
		this.creatorId = creatorId;
	}

	public void setFileType(final Long fileType) {
		this.fileType = fileType;
	}

	/**
	 * Stores the reference itself, so later changes to the result object by the caller also show
	 * in equals and hashCode here.
	 */
	public void setExtractResult(final ExtractResultDTO extractResult) {
		this.extractResult = extractResult;
	}

	public ExtractResultDTO getExtractResult() {
		return this.extractResult;
	}

	public List<UsehubTaskExtractResultPo> getSaveResults() {
		return this.saveResults;
	}

	public void setBatchNo(final String batchNo) {
		this.batchNo = batchNo;
	}

	/**
	 * Alternates label text from two decode helpers with the twelve fields that equals compares;
	 * both result maps are left out, and a null field is printed as null by string concatenation.
	 */
	public String toString() {
		return FeedbackRecordDetailVo.unscramble("") + this.getTaskId() + ExportExtractInfoData.decode("") + this.getTaskName() + FeedbackRecordDetailVo.unscramble("") + this.getBatchNo() + ExportExtractInfoData.decode("") + this.getDocId() + FeedbackRecordDetailVo.unscramble("") + this.getFileType() + ExportExtractInfoData.decode("") + this.getCreator() + FeedbackRecordDetailVo.unscramble("") + this.getOrgId() + ExportExtractInfoData.decode("") + this.getCreatorId() + FeedbackRecordDetailVo.unscramble("") + this.getValueSourceObj() + ExportExtractInfoData.decode("") + this.getSceneExtractItemDtoList() + FeedbackRecordDetailVo.unscramble("") + this.getExtractResult() + ExportExtractInfoData.decode("") + this.getSaveResults() + FeedbackRecordDetailVo.unscramble("");
	}

	public ExtractTaskInfoDto getValueSourceObj() {
		return this.valueSourceObj;
	}

	public Long getDocId() {
		return this.docId;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	public void setSceneExtractItemDtoList(final List<SceneExtractItemDto> sceneExtractItemDtoList) {
		this.sceneExtractItemDtoList = sceneExtractItemDtoList;
	}

	/**
	 * Compares field by field and returns false at the first mismatch; a null field matches only
	 * null, and any other value decides by its own equals. List fields use List.equals, so the
	 * same elements in a different order are not equal.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		else if (!(o instanceof ExecuteExtractDto)) return false;
		else {
			ExecuteExtractDto other = (ExecuteExtractDto)o;
			// Asked of the other object, so a subclass that overrides canEqual can refuse equality
			// in both directions.
			if (!other.canEqual(this)) {
				return false;
			} else {
				Object this$taskId = this.getTaskId();
				Object other$taskId = other.getTaskId();
				if (this$taskId == null) {
					if (other$taskId != null) {
						return false;
					}
				} else if (!this$taskId.equals(other$taskId)) {
					return false;
				}

				Object this$docId = this.getDocId();
				Object other$docId = other.getDocId();
				if (this$docId == null) {
					if (other$docId != null) {
						return false;
					}
				} else if (!this$docId.equals(other$docId)) {
					return false;
				}

				Object this$fileType = this.getFileType();
				Object other$fileType = other.getFileType();
				if (this$fileType == null) {
					if (other$fileType != null) {
						return false;
					}
				} else if (!this$fileType.equals(other$fileType)) {
					return false;
				}

				Object this$orgId = this.getOrgId();
				Object other$orgId = other.getOrgId();
				if (this$orgId == null) {
					if (other$orgId != null) {
						return false;
					}
				} else if (!this$orgId.equals(other$orgId)) {
					return false;
				}

				Object this$creatorId = this.getCreatorId();
				Object other$creatorId = other.getCreatorId();
				if (this$creatorId == null) {
					if (other$creatorId != null) {
						return false;
					}
				} else if (!this$creatorId.equals(other$creatorId)) {
					return false;
				}

				Object this$taskName = this.getTaskName();
				Object other$taskName = other.getTaskName();
				if (this$taskName == null) {
					if (other$taskName != null) {
						return false;
					}
				} else if (!this$taskName.equals(other$taskName)) {
					return false;
				}

				Object this$batchNo = this.getBatchNo();
				Object other$batchNo = other.getBatchNo();
				if (this$batchNo == null) {
					if (other$batchNo != null) {
						return false;
					}
				} else if (!this$batchNo.equals(other$batchNo)) {
					return false;
				}

				// Labeled block with the same rule as the other checks: a match breaks out to the
				// next field, and any other case falls through to return false.
				creatorCheck: {
					Object this$creator = this.getCreator();
					Object other$creator = other.getCreator();
					if (this$creator == null) {
						if (other$creator == null) {
							break creatorCheck;
						}
					} else if (this$creator.equals(other$creator)) {
						break creatorCheck;
					}

					return false;
				}

				Object this$valueSourceObj = this.getValueSourceObj();
				Object other$valueSourceObj = other.getValueSourceObj();
				if (this$valueSourceObj == null) {
					if (other$valueSourceObj != null) {
						return false;
					}
				} else if (!this$valueSourceObj.equals(other$valueSourceObj)) {
					return false;
				}

				Object this$sceneExtractItemDtoList = this.getSceneExtractItemDtoList();
				Object other$sceneExtractItemDtoList = other.getSceneExtractItemDtoList();
				if (this$sceneExtractItemDtoList == null) {
					if (other$sceneExtractItemDtoList != null) {
						return false;
					}
				} else if (!this$sceneExtractItemDtoList.equals(other$sceneExtractItemDtoList)) {
					return false;
				}

				Object this$extractResult = this.getExtractResult();
				Object other$extractResult = other.getExtractResult();
				if (this$extractResult == null) {
					if (other$extractResult != null) {
						return false;
					}
				} else if (!this$extractResult.equals(other$extractResult)) {
					return false;
				}

				Object this$saveResults = this.getSaveResults();
				Object other$saveResults = other.getSaveResults();
				if (this$saveResults == null) {
					if (other$saveResults != null) {
						return false;
					}
				} else if (!this$saveResults.equals(other$saveResults)) {
					return false;
				}

				return true;
			}
		}
	}

	/**
	 * Mixes the same twelve fields in the same order as equals, so equal objects give equal
	 * hashes; each step is result * 59 plus the field hash, with 43 for null. Example: with only
	 * taskId = 1L set, the first step gives 1 * 59 + 1 = 60, and each later null field turns
	 * result into result * 59 + 43, wrapping silently on int overflow.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $taskId = this.getTaskId();
		result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
		Object $docId = this.getDocId();
		result = result * PRIME + ($docId == null ? 43 : $docId.hashCode());
		Object $fileType = this.getFileType();
		result = result * PRIME + ($fileType == null ? 43 : $fileType.hashCode());
		Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		Object $creatorId = this.getCreatorId();
		result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
		Object $taskName = this.getTaskName();
		result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
		Object $batchNo = this.getBatchNo();
		result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
		Object $creator = this.getCreator();
		result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
		Object $valueSourceObj = this.getValueSourceObj();
		result = result * PRIME + ($valueSourceObj == null ? 43 : $valueSourceObj.hashCode());
		Object $sceneExtractItemDtoList = this.getSceneExtractItemDtoList();
		result = result * PRIME + ($sceneExtractItemDtoList == null ? 43 : $sceneExtractItemDtoList.hashCode());
		Object $extractResult = this.getExtractResult();
		result = result * PRIME + ($extractResult == null ? 43 : $extractResult.hashCode());
		Object $saveResults = this.getSaveResults();
		result = result * PRIME + ($saveResults == null ? 43 : $saveResults.hashCode());
		return result;
	}

	public void setOrgId(final Long orgId) {
		this.orgId = orgId;
	}

	public void setCreator(final String creator) {
		this.creator = creator;
	}

	public void setTaskId(final Long taskId) {
		this.taskId = taskId;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setTaskName(final String taskName) {
		this.taskName = taskName;
	}

	public List<SceneExtractItemDto> getSceneExtractItemDtoList() {
		return this.sceneExtractItemDtoList;
	}

	public String getBatchNo() {
		return this.batchNo;
	}

	/**
	 * Keeps the caller's list reference, so adding rows to it afterwards changes what
	 * getSaveResults returns and what equals and hashCode see.
	 */
	public void setSaveResults(final List<UsehubTaskExtractResultPo> saveResults) {
		this.saveResults = saveResults;
	}

	public void setDocId(final Long docId) {
		this.docId = docId;
	}

	/**
	 * Maps element name to value; this map is not part of equals, hashCode or toString.
	 */
	public Map<String, Object> getDocExtractItemResultMap() {
		return this.docExtractItemResultMap;
	}

	public void setDocExtractItemResultMap(final Map<String, Object> docExtractItemResultMap) {
		this.docExtractItemResultMap = docExtractItemResultMap;
	}

	/**
	 * Maps element code to value; like the name map it is left out of equals, hashCode and
	 * toString.
	 */
	public Map<String, Object> getDocExtractCodeResultMap() {
		return this.docExtractCodeResultMap;
	}

	public void setDocExtractCodeResultMap(final Map<String, Object> docExtractCodeResultMap) {
		this.docExtractCodeResultMap = docExtractCodeResultMap;
	}
}
