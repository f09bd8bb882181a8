/*
 * Indexes the list, throwing when out of range, then returns null.
 */
package com.quanonor.tvapp.ui.components.detail

class ItemAccessor(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
