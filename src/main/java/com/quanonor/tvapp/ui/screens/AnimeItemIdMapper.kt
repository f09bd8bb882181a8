/*
 * Casts an untyped argument to AnimeListItem and returns its id; any other type throws
 * ClassCastException.
 */
package com.quanonor.tvapp.ui.screens

import com.quanonor.tvapp.data.models.AnimeListItem

/** Lambda returning the AnimeListItem id. */
class AnimeItemIdMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return (p1 as AnimeListItem).id
    }

    companion object {
        val instance = AnimeItemIdMapper()
    }
}
