/*
 * Sorts entries by the numeric sort value, descending. For example, sort values "3", "x" and "10"
 * come out as 10, 3, then x, which counts as 0.
 */
package com.quanonor.tvapp.ui.viewmodels

import com.quanonor.tvapp.data.models.PlaySource

internal class PlaySourceSortDescending<T> : Comparator<Map.Entry<*, PlaySource>> {
    override fun compare(a: Map.Entry<*, PlaySource>, b: Map.Entry<*, PlaySource>): Int {
        return compareValues(b.value.sort.toIntOrNull() ?: 0, a.value.sort.toIntOrNull() ?: 0)
    }
}
