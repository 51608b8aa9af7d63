/*
 * Generic response holder pairing an optional message and error with a typed payload.
 */
package com.rennotec.pojo

data class ApiResponse<T>(
    val message: String? = null,
    val error: String? = null,
    val data: T
)
