package com.garnedor.idp.scene.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the platform type TaskInfoDto: the batch a rule check runs on.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskInfoDto {

    private String batchNo;
}
