/*
 * Detects suspend functions on reflected Methods: the result is true only when the last parameter
 * type is Continuation, so a method with no parameters gives false.
 */
@file:JvmName("GrpcServiceProcessorKt")

package com.quanonor.tvapp.api

import java.lang.reflect.Method

/**
 * 检查方法是否是suspend函数
 * 在Kotlin中，suspend函数的最后一个参数是Continuation
 */
internal fun Method.isSuspend(): Boolean {
    return parameterTypes.lastOrNull()?.name == "kotlin.coroutines.Continuation"
}
