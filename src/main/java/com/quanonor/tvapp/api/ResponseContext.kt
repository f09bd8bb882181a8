package com.quanonor.tvapp.api

import com.quanonor.tvapp.grpc.ResponseMessage
import java.lang.reflect.Type

/**
 * 响应上下文
 */
data class ResponseContext(
    val response: ResponseMessage?,
    val isSuccess: Boolean,
    val returnType: Type
)
