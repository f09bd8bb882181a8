package com.quanonor.tvapp.ui.screens

/** Wrapper lambda that ignores the argument and returns null. */
class NullReturningFunction : (Any?) -> Any? {
    /**
     * Ignores its argument and always returns null.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        /**
         * One shared instance, so no allocation per use.
         */
        val instance = NullReturningFunction()
    }
}
