package com.quanonor.tvapp.ui.components.detail

private class IndexedListLookup<T>(
    private val items: List<T>,
) {
    // Content type for an indexed lazy item: reads the item, yields no type.
    operator fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though the result is discarded.
        items[index]
        return null
    }
}
