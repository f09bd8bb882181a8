/*
 * Builds one function object whose invoke branches on mode and casts its four stored references to
 * the types that branch expects. Mode 0 adds one LazyRow item per TVProgram, and every item shares
 * a content type built from the same list. Any other mode sets the shared BooleanRef before it
 * forwards the entry.
 */
package com.quanonor.tvapp.ui.components.detail

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import com.quanonor.tvapp.ui.viewmodels.HistoryRecord
import kotlin.jvm.internal.Ref

// Two lambda bodies share this class: mode 0 fills a LazyRow,
// any other mode adds a back stack entry and marks the navigation as done.
class DetailRowLambda(
    val mode: Int,
    val payload: Any?,
    val owner: Any?,
    val extra: Any?,
    val callback: Any?,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        if (mode == 0) {
            val scope = value as LazyListScope
            val title = payload as List<TVProgram>
            val title1 = owner as String
            val title2 = extra as HistoryRecord?
            val title3 = callback as (HistoryRecord) -> Unit
            // With key null, items are keyed by position, so PlaySourceItem receives the row index
            // and picks its program from title.
            scope.items(
                count = title.size,
                key = null,
                contentType = ListItemContentType(EmptyContentType.INSTANCE, title),
                itemContent = PlaySourceItem(title, title1, title2, title3)
            )
        } else {
            val entry = value as f1.u
            val title3 = payload as Ref.BooleanRef
            // The flag is set before the call below runs, so it already reads true even if that
            // call throws.
            title3.element = true
            val title4 = owner as h1.j_2
            val title5 = extra as f1.f0_2
            val title6 = callback as Bundle?
            title4.a(title5, title6, entry, emptyList())
        }
    }
}
