package com.garnedor.idp.extract.base.entity.dto;

/**
 * Stand-in for the platform type com.garnedor.idp.extract.base.entity.dto.ExtractTaskInfoDto (not to be had here); the project uses it only as a type.
 */
public class ExtractTaskInfoDto {
}
