/*
 * Derives two values from a LazyGridState, chosen by kind. Kind 0 gives a 0 to 1 opacity that
 * rises as the grid scrolls away from its top, and any other kind gives the index of the last
 * visible item. Both read live grid state, so each invoke returns the value for the current scroll
 * position.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class GridScrollInfo implements Function0 {
    public final int kind;
    public final LazyGridState gridState;

    public GridScrollInfo(LazyGridState lazyGridState, int i) {
        this.kind = i;
        this.gridState = lazyGridState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyGridState lazyGridState = this.gridState;
                int firstVisibleItemIndex = lazyGridState.getFirstVisibleItemIndex();
                int firstVisibleItemScrollOffset = lazyGridState.getFirstVisibleItemScrollOffset();
                // The value is 0 only while the first item is at index 0 and has moved less than
                // 30 pixels. Any later first item, or an offset of 200 or more, gives full opacity
                // 1.
                if (firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset >= 30) {
                    if (firstVisibleItemIndex != 0 || firstVisibleItemScrollOffset >= 200) {
                        return Float.valueOf(1.0f);
                    }
                    // Smoothstep fade between scroll offsets 30 and 200
                    float f = (firstVisibleItemScrollOffset - 30) / 170.0f;
                    // f runs from 0 at offset 30 to 1 at offset 200. At offset 115, f = 85 / 170 =
                    // 0.5, and 0.25 × (3 − 1) = 0.5. The clamp keeps float error inside 0 to 1.
                    return Float.valueOf(RangesKt.coerceIn((3 - (2 * f)) * (f * f), 0.0f, 1.0f));
                }
                return Float.valueOf(0.0f);
            default:
                LazyGridItemInfo lazyGridItemInfo = CollectionsKt.lastOrNull(this.gridState.getLayoutInfo().getVisibleItemsInfo());
                // An empty visible list, such as before the first layout or for a grid with no
                // items, gives null rather than an index.
                return lazyGridItemInfo != null ? Integer.valueOf(lazyGridItemInfo.getIndex()) : null;
        }
    }
}
