package com.quanonor.tvapp.ui.screens

/**
 * Ignores its argument and always returns null; share the stateless instance.
 */
class NullResultFunction : (Any?) -> Any? {
    override fun invoke(variable: Any?): Any? = null

    companion object {
        val instance = NullResultFunction()
    }
}
