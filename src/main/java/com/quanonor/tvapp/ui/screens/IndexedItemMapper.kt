/*
 * Maps an index to mapper(items[index]). An out-of-range index throws from the list lookup.
 */
package com.quanonor.tvapp.ui.screens

internal class IndexedItemMapper<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R = mapper(items[index])
}
