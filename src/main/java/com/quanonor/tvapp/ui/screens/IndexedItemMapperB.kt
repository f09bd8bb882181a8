/*
 * Maps an index to mapper applied to that list element; an out-of-range index throws.
 */
package com.quanonor.tvapp.ui.screens

internal class IndexedItemMapperB(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = mapper(items[p1])
}
