/*
 * Turns a per-item mapper into a function of an index: index i yields mapper(items[i]).
 */
package com.quanonor.tvapp.ui.screens

internal class IndexedFunctionMapper<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    override fun invoke(index: Int): R = mapper(items[index])
}
