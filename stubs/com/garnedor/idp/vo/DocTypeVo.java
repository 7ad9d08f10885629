package com.garnedor.idp.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the platform type DocTypeVo: a document type.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocTypeVo {

    private Long id;

    private String name;
}
