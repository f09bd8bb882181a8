package com.quanonor.tvapp.ui.screens

/**
 * Ignores its argument and always returns null; one shared instance.
 */
internal object NullResultFunction2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
