/*
 * Holds the inputs and outputs of one element-validation run: task, scene, creator and
 * organization ids, the task info list, the extracted values as a string map, and two nested maps
 * keyed first by a string and then by a RuleItemVo, one holding execution parameters and one
 * holding result records. Lookups in the inner maps depend on how RuleItemVo defines equality.
 * Equality, hash code and toString use nine fields and leave out the unused rule item list. Every
 * field is null until its setter is called.
 */
package com.garnedor.usehub.dto;

import com.garnedor.idp.rule.api.vo.RuleExecuteItemVo;
import com.garnedor.idp.rule.api.vo.RuleItemRecordVo;
import com.garnedor.idp.rule.api.vo.RuleItemVo;
import com.garnedor.idp.scene.api.dto.SceneExtractItemDto;
import com.garnedor.idp.scene.api.dto.TaskInfoDto;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 要素校验执行要素参数封装对象
 * </p>
 */
public class ExecuteRuleItemDto {

    private Long taskId;

    private Long sceneId;

    /**
     * Here the creator is a numeric id, not a name, and getCreator and setCreator read and write
     * it as a Long.
     */
    private Long creator;

    private Long orgId;

    private List<TaskInfoDto> taskInfoList;

    private Map<String, String> extractInfoMap;

	/**
	 * 规则项结果记录
	 */
    private Map<String, Map<RuleItemVo, RuleItemRecordVo>> ruleItemResultMap;

	/**
	 * 要素信息组装用于校验的参数
	 */
    private Map<String, Map<RuleItemVo, RuleExecuteItemVo>> ruleExecuteParams;

	/**
	 * 场景要素列表
	 */
	private List<SceneExtractItemDto> extractItemList;

	/**
	 * 未使用的规则项
	 */
	private List<RuleItemVo> ruleItemVoUnUsedList;

	/**
	 * Leaves every field null; the setters fill it.
	 */
	public ExecuteRuleItemDto() {
	}

	/**
	 * Alternates label text from two decode helpers with the nine fields that equals compares;
	 * ruleItemVoUnUsedList is not printed.
	 */
	public String toString() {
		return UsehubTaskCensorDto.decodeText("") + this.getTaskId() + FeedbackRecordDetailVo.unscramble("") + this.getSceneId() + UsehubTaskCensorDto.decodeText("") + this.getCreator() + FeedbackRecordDetailVo.unscramble("") + this.getOrgId() + UsehubTaskCensorDto.decodeText("") + this.getTaskInfoList() + FeedbackRecordDetailVo.unscramble("") + this.getExtractInfoMap() + UsehubTaskCensorDto.decodeText("") + this.getRuleItemResultMap() + FeedbackRecordDetailVo.unscramble("") + this.getRuleExecuteParams() + UsehubTaskCensorDto.decodeText("") + this.getExtractItemList() + FeedbackRecordDetailVo.unscramble("");
	}

	public Long getCreator() {
		return this.creator;
	}

	public Map<String, Map<RuleItemVo, RuleExecuteItemVo>> getRuleExecuteParams() {
		return this.ruleExecuteParams;
	}

	public Map<String, String> getExtractInfoMap() {
		return this.extractInfoMap;
	}

	public Long getSceneId() {
		return this.sceneId;
	}

	public void setRuleExecuteParams(final Map<String, Map<RuleItemVo, RuleExecuteItemVo>> ruleExecuteParams) {
		this.ruleExecuteParams = ruleExecuteParams;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	public void setOrgId(final Long orgId) {
		this.orgId = orgId;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ExecuteRuleItemDto;
	}

	public List<SceneExtractItemDto> getExtractItemList() {
		return this.extractItemList;
	}

	/**
	 * Checks taskId, sceneId, creator, orgId, taskInfoList, extractInfoMap, ruleItemResultMap,
	 * ruleExecuteParams and extractItemList in that order, stopping at the first mismatch; a null
	 * field matches only null.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		else if (!(o instanceof ExecuteRuleItemDto)) return false;
		else {
			ExecuteRuleItemDto other = (ExecuteRuleItemDto)o;
			// Asked of the other object so that a subclass overriding canEqual can refuse equality
			// symmetrically.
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

				Object this$sceneId = this.getSceneId();
				Object other$sceneId = other.getSceneId();
				if (this$sceneId == null) {
					if (other$sceneId != null) {
						return false;
					}
				} else if (!this$sceneId.equals(other$sceneId)) {
					return false;
				}

				// Labeled block with the same rule as the plain checks: a match breaks out to the
				// next field, anything else reaches return false.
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

				Object this$orgId = this.getOrgId();
				Object other$orgId = other.getOrgId();
				if (this$orgId == null) {
					if (other$orgId != null) {
						return false;
					}
				} else if (!this$orgId.equals(other$orgId)) {
					return false;
				}

				Object this$taskInfoList = this.getTaskInfoList();
				Object other$taskInfoList = other.getTaskInfoList();
				if (this$taskInfoList == null) {
					if (other$taskInfoList != null) {
						return false;
					}
				} else if (!this$taskInfoList.equals(other$taskInfoList)) {
					return false;
				}

				extractInfoMapCheck: {
					Object this$extractInfoMap = this.getExtractInfoMap();
					Object other$extractInfoMap = other.getExtractInfoMap();
					if (this$extractInfoMap == null) {
						if (other$extractInfoMap == null) {
							break extractInfoMapCheck;
						}
					} else if (this$extractInfoMap.equals(other$extractInfoMap)) {
						break extractInfoMapCheck;
					}

					return false;
				}

				// Nested maps compare by Map.equals, so both sides must hold the same key strings,
				// and each inner map the same rule item entries with equal values.
				Object this$ruleItemResultMap = this.getRuleItemResultMap();
				Object other$ruleItemResultMap = other.getRuleItemResultMap();
				if (this$ruleItemResultMap == null) {
					if (other$ruleItemResultMap != null) {
						return false;
					}
				} else if (!this$ruleItemResultMap.equals(other$ruleItemResultMap)) {
					return false;
				}

				ruleExecuteParamsCheck: {
					Object this$ruleExecuteParams = this.getRuleExecuteParams();
					Object other$ruleExecuteParams = other.getRuleExecuteParams();
					if (this$ruleExecuteParams == null) {
						if (other$ruleExecuteParams == null) {
							break ruleExecuteParamsCheck;
						}
					} else if (this$ruleExecuteParams.equals(other$ruleExecuteParams)) {
						break ruleExecuteParamsCheck;
					}

					return false;
				}

				Object this$extractItemList = this.getExtractItemList();
				Object other$extractItemList = other.getExtractItemList();
				if (this$extractItemList == null) {
					if (other$extractItemList != null) {
						return false;
					}
				} else if (!this$extractItemList.equals(other$extractItemList)) {
					return false;
				}

				return true;
			}
		}
	}

	/**
	 * Uses the same nine fields in the same order as equals, multiplying by 59 and adding 43 for
	 * null. Example: with every field null, result goes from 1 to 1 * 59 + 43 = 102 after taskId,
	 * then to 102 * 59 + 43 = 6061 after sceneId, and so on, wrapping on int overflow.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $taskId = this.getTaskId();
		result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
		Object $sceneId = this.getSceneId();
		result = result * PRIME + ($sceneId == null ? 43 : $sceneId.hashCode());
		Object $creator = this.getCreator();
		result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
		Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		Object $taskInfoList = this.getTaskInfoList();
		result = result * PRIME + ($taskInfoList == null ? 43 : $taskInfoList.hashCode());
		Object $extractInfoMap = this.getExtractInfoMap();
		result = result * PRIME + ($extractInfoMap == null ? 43 : $extractInfoMap.hashCode());
		Object $ruleItemResultMap = this.getRuleItemResultMap();
		result = result * PRIME + ($ruleItemResultMap == null ? 43 : $ruleItemResultMap.hashCode());
		Object $ruleExecuteParams = this.getRuleExecuteParams();
		result = result * PRIME + ($ruleExecuteParams == null ? 43 : $ruleExecuteParams.hashCode());
		Object $extractItemList = this.getExtractItemList();
		result = result * PRIME + ($extractItemList == null ? 43 : $extractItemList.hashCode());
		return result;
	}

	public void setCreator(final Long creator) {
		this.creator = creator;
	}

	public void setExtractInfoMap(final Map<String, String> extractInfoMap) {
		this.extractInfoMap = extractInfoMap;
	}

	public List<TaskInfoDto> getTaskInfoList() {
		return this.taskInfoList;
	}

	public Map<String, Map<RuleItemVo, RuleItemRecordVo>> getRuleItemResultMap() {
		return this.ruleItemResultMap;
	}

	public void setSceneId(final Long sceneId) {
		this.sceneId = sceneId;
	}

	public void setTaskId(final Long taskId) {
		this.taskId = taskId;
	}

	public void setExtractItemList(final List<SceneExtractItemDto> extractItemList) {
		this.extractItemList = extractItemList;
	}

	public void setRuleItemResultMap(final Map<String, Map<RuleItemVo, RuleItemRecordVo>> ruleItemResultMap) {
		this.ruleItemResultMap = ruleItemResultMap;
	}

	public Long getTaskId() {
		return this.taskId;
	}

	public void setTaskInfoList(final List<TaskInfoDto> taskInfoList) {
		this.taskInfoList = taskInfoList;
	}

	/**
	 * Not covered by equals, hashCode or toString, so two objects that differ only in this list
	 * are equal and hash alike.
	 */
	public List<RuleItemVo> getRuleItemVoUnUsedList() {
		return this.ruleItemVoUnUsedList;
	}

	public void setRuleItemVoUnUsedList(final List<RuleItemVo> ruleItemVoUnUsedList) {
		this.ruleItemVoUnUsedList = ruleItemVoUnUsedList;
	}
}
