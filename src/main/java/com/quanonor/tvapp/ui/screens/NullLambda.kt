/*
 * A single shared function object that ignores its argument and returns null.
 */
package com.quanonor.tvapp.ui.screens

// 返回null的lambda
object NullLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
