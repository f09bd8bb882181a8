package com.quanonor.tvapp.ui.components.detail

class ItemGetter(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * An index outside 0 until size still throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        // The item is only read; the result is always null.
        items[index]
        return null
    }
}
