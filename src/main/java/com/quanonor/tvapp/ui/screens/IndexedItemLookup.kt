/*
 * Maps the list item at a given index through the supplied mapper.
 */
package com.quanonor.tvapp.ui.screens

// 按索引取列表项并映射
class IndexedItemLookup(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException.
        val raw = items[p1]
        return mapper(raw)
    }
}
