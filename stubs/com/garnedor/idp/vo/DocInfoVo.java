package com.garnedor.idp.vo;

/**
 * Stand-in for the platform type com.garnedor.idp.vo.DocInfoVo (not to be had here); the project uses it only as a type.
 */
public class DocInfoVo {
}
