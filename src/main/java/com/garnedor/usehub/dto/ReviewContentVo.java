package com.garnedor.usehub.dto;

import lombok.Data;

/**
 * 反馈记录的审查内容
 */
@Data
public class ReviewContentVo {
}
