/*
 * A mapping function that ignores its argument and always returns null.
 */
package com.quanonor.tvapp.ui.screens

internal object NoOpMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
