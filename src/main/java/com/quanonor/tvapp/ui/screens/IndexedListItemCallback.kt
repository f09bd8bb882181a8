package com.quanonor.tvapp.ui.screens

/**
 * Maps an index to a list item (same pattern as IndexedListItemLambda).
 */
class IndexedListItemCallback(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // p1 must be a Number; an index outside items throws IndexOutOfBoundsException.
        val index = (p1 as Number).toInt()
        val item = items[index]
        return mapper(item)
    }
}
