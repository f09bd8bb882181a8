/*
 * Applies mapper to the item at a given index; bad indexes throw.
 */
package com.quanonor.tvapp.ui.screens

class ListIndexMapper<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R {
        return mapper(items[index])
    }
}
