package com.quanonor.tvapp.ui.screens

// Maps a list position to the result of the transform for the item at that position
private fun <T> indexedItemMapper(transform: (T) -> Any?, items: List<T>, index: Int): Any? {
    // Throws IndexOutOfBoundsException if index is outside 0 until items.size.
    val item = items[index]
    return transform(item)
}
