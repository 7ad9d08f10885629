package com.garnedor.idp.po;

/**
 * Stand-in for the platform type com.garnedor.idp.po.DocFilePo (not to be had here); the project uses it only as a type.
 */
public class DocFilePo {
}
