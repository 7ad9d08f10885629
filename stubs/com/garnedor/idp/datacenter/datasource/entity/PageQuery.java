package com.garnedor.idp.datacenter.datasource.entity;

/**
 * Stand-in for the platform type com.garnedor.idp.datacenter.datasource.entity.PageQuery (not to be had here); the project uses it only as a type.
 */
public class PageQuery {
}
