package com.quanonor.tvapp.ui.screens

/**
 * Ignores its argument and always returns null; one shared instance. The object form of
 * NullResultFunction (a class with a shared companion instance); nothing uses it.
 */
internal object NullResultFunctionObject : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
