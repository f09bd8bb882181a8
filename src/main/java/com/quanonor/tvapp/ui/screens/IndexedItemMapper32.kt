/*
 * Returns transform applied to items[index]; an index outside the list throws
 * IndexOutOfBoundsException.
 */
package com.quanonor.tvapp.ui.screens

private class IndexedItemMapper32<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R {
        val item = items[index]
        return transform(item)
    }
}
