/*
 * Looks up the list element at the given numeric index and returns mapper applied to it.
 */
package com.quanonor.tvapp.ui.screens

class IndexedListItemLambda(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val item = items.get(index)
        return mapper(item)
    }
}
