/*
 * Carries only a task id, with Lombok-generated accessors and both constructors.
 */
package com.garnedor.usehub.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CensorOverDto {
	/**
	 * 任务id
	 */
	private Long taskId;
}
