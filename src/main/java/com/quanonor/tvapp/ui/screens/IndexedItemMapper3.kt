package com.quanonor.tvapp.ui.screens

internal class IndexedItemMapper3(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws; transform receives the element, never the index.
     */
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
