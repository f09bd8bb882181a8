package com.quanonor.tvapp.ui.screens

import kotlin.jvm.internal.Lambda

// Single-argument lambda that ignores its input and always yields null.
object NullResultLambda : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * As an object, this is one shared instance; referencing it allocates nothing.
     */
    override fun invoke(p1: Any?): Any? = null
}
