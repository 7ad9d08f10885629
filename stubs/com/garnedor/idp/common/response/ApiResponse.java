package com.garnedor.idp.common.response;

import lombok.Data;

/**
 * Stand-in for the platform's API answer type: success with data, or a failure with its message.
 */
@Data
public class ApiResponse<T> {

    private boolean success;

    private T data;

    private String message;

    public static <T> ApiResponse<T> success(T data) {
        ApiResponse<T> response = new ApiResponse<>();
        response.setSuccess(true);
        response.setData(data);
        return response;
    }

    public static <T> ApiResponse<T> fail(String message) {
        ApiResponse<T> response = new ApiResponse<>();
        response.setMessage(message);
        return response;
    }
}
