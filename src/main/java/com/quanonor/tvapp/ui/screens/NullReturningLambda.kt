/*
 * Ignores its argument and returns null; one shared instance serves callers.
 */
package com.quanonor.tvapp.ui.screens

class NullReturningLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        val instance = NullReturningLambda()
    }
}
