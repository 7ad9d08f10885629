/*
 * Callback contract told when a censor run ends, by success or failure.
 */
package com.garnedor.usehub.api;

import com.garnedor.usehub.dto.CensorOverDto;

/**
 * 审查结束的回调接口
 */
public interface CensorOverInterface {
    void successCall(CensorOverDto censorOverDto); // 审查成功

    void failCall(CensorOverDto censorOverDto); // 审查失败
}
