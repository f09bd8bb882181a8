package com.quanonor.tvapp.ui.components.detail

class IndexedItemAccessor(
    private val elements: List<*>,
) : (Int) -> Any? {
    /**
     * An index outside 0 until size still throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        // The element is only read; the result is always null.
        elements[index]
        return null
    }
}
