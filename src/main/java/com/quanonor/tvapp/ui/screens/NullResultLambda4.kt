package com.quanonor.tvapp.ui.screens

internal object NullResultLambda4 : (Any?) -> Any? {
    /**
     * Always returns null, whatever argument is passed in.
     */
    override fun invoke(p1: Any?) = null
}
