/*
 * Represents a call outcome as a success value, a code-and-message error, or a caught throwable.
 */
package com.quanonor.tvapp.api

sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Error(val code: Int, val message: String) : ApiResponse<Nothing>()
    data class Exception(val throwable: Throwable) : ApiResponse<Nothing>()
}
