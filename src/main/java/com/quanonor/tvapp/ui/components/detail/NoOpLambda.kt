/*
 * Ignores its argument and returns null for any input.
 */
package com.quanonor.tvapp.ui.components.detail

object NoOpLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
