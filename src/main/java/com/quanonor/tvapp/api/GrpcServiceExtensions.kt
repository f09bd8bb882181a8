/*
 * Lets callers write create<T>() instead of passing T::class explicitly.
 */
@file:JvmName("GrpcServiceKt")

package com.quanonor.tvapp.api

/**
 * 使用reified类型参数的gRPC服务创建扩展函数
 */
inline fun <reified T : Any> GrpcService.create(): T {
    return create(T::class)
}
