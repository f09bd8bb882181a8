/*
 * Maps an index to transform applied to the list element there, and bad indexes throw.
 */
package com.quanonor.tvapp.ui.screens

internal class ListElementMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return transform(items[p1])
    }
}
