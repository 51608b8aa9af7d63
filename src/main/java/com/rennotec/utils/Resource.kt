/*
 * Pairs a SUCCESS, ERROR or LOADING status with optional data and an optional AppError. The
 * factories fix the status, and only error() can attach an AppError.
 */
package com.rennotec.utils

data class Resource<out  T> (val status : Status, val data: T? = null, val error: AppError? = null)  {
    companion object{
        fun <T> success(data: T? = null) : Resource<T>{
            return Resource(Status.SUCCESS, data, null)
        }
        fun <T> error(error: AppError?,data: T? = null) : Resource<T>{
            return Resource(Status.ERROR, data, error)
        }
        fun<T> loading(data : T? = null) :Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
    val isSuccess : Boolean
        get() = status == Status.SUCCESS
    val isLoading: Boolean
        get() = status == Status.LOADING
}
