/*
 * Turns a list and a per-item transform into a function of index that returns the transformed
 * element at that position.
 */
package com.quanonor.tvapp.ui.screens

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class IndexedListMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(
        index: Int,
    ): Any? {
        val item = items[index]
        return transform(item)
    }
}
