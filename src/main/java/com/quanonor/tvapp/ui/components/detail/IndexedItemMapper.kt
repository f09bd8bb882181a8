/*
 * Applies transform to the list element at index; an out-of-range index throws.
 */
package com.quanonor.tvapp.ui.components.detail

class IndexedItemMapper(
    private val transform: (Any?) -> Any,
    private val list: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(list[index])
}
