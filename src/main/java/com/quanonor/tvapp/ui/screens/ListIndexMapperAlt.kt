/*
 * Same index lookup as ListIndexMapper, but typed to return Any?.
 */
package com.quanonor.tvapp.ui.screens

class ListIndexMapperAlt<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
