package com.quanonor.tvapp.ui.screens

/**
 * IndexedItemMapper typed as (Any?) -> Any? instead of generically; nothing uses it.
 */
internal class UntypedIndexedItemMapper(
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
