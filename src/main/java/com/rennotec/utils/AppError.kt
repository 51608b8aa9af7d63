/*
 * A closed set of failure outcomes: a thrown exception, a status with message, a raw error body,
 * or a token-fetch failure.
 */
package com.rennotec.utils

import okhttp3.ResponseBody

sealed class AppError {
    data class ApiFailure(val throwable: Throwable) : AppError()
    data class ApiError(val statusCode: Int, val message: String) : AppError()
    data class ApiErrorWithBody(val errorBody: ResponseBody?) : AppError()
    data class GetFCMTokenFailure(val throwable: Throwable?) : AppError()
}
