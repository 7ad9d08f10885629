/*
 * Builds the manual-review link by adding the rule group id and file name as query parameters to
 * the base address from configuration.
 */
package com.garnedor.usehub.api.impl;

import com.garnedor.usehub.api.RGCensorApi;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * 人工审查链接：基础地址为配置项 usehub.rg-censor.base-url
 */
@Service
public class RGCensorApiImpl implements RGCensorApi {

    @Value("${usehub.rg-censor.base-url}")
    private String baseUrl;

    @Override
    public String getRGCensor(String ruleGroupId, String fileNameUrl) {
        // Both values are UTF-8 URL-encoded, so a file name holding '&' or spaces stays one
        // parameter. '?' is appended directly, so the base address must not already carry a query.
        return baseUrl + "?ruleGroupId=" + URLEncoder.encode(ruleGroupId, StandardCharsets.UTF_8)
                + "&fileNameUrl=" + URLEncoder.encode(fileNameUrl, StandardCharsets.UTF_8);
    }
}
