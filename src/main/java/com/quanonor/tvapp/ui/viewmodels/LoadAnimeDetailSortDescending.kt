/*
 * Orders map entries by their play source's sort text read as an integer, highest first; text that
 * is not a number counts as 0.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.PlaySource

internal class LoadAnimeDetailSortDescending<T> : Comparator<Map.Entry<*, PlaySource>> {
    override fun compare(a: Map.Entry<*, PlaySource>, b: Map.Entry<*, PlaySource>): Int {
        return compareValues(b.value.sort.toIntOrNull() ?: 0, a.value.sort.toIntOrNull() ?: 0)
    }
}
