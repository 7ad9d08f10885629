package com.garnedor.idp.common.base.dto;

/**
 * Stand-in for the platform type com.garnedor.idp.common.base.dto.AuditInfoDto (not to be had here); the project uses it only as a type.
 */
public class AuditInfoDto {
}
