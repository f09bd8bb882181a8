package com.quanonor.tvapp.ui.screens

/**
 * Ignores its argument and always returns null; one shared instance.
 */
object NullResultLambda2 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }

}
