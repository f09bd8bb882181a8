package com.quanonor.tvapp.ui.screens

/** Ignores its argument and always returns `null`. */
private object NullValueLambda : Function1<Any?, Any?> {
    /**
     * Being an object, one stateless instance is shared by every caller.
     */
    override fun invoke(arg: Any?): Any? = null
}
