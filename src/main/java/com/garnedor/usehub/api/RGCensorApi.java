/*
 * Contract that returns a manual review link for a rule group and file URL.
 */
package com.garnedor.usehub.api;

public interface RGCensorApi {

    // 获取人工审查链接
    String getRGCensor(String ruleGroupId, String fileNameUrl);

}
