package com.garnedor.idp.common.entity.util.docparse.pdf;

/**
 * Stand-in for the platform type com.garnedor.idp.common.entity.util.docparse.pdf.Table (not to be had here); the project uses it only as a type.
 */
public class Table {
}
