package com.quanonor.tvapp.ui.components.detail

/**
 * An index outside items throws IndexOutOfBoundsException before null is returned.
 */
internal class ItemAtIndexLambda(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is only looked up; the lambda always yields null
        items[index]
        return null
    }
}
