/*
 * Orders map entries whose values are PlaySource objects by each source's sort string, read as an
 * integer.
 */
package com.quanonor.tvapp.ui.screens;

import com.quanonor.tvapp.data.models.PlaySource;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class PlaySourceSortComparator implements Comparator {
    public PlaySourceSortComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        // Sorts descending by the numeric sort value; unparsable values count as 0
        Integer sortAValue = StringsKt.toIntOrNull(((PlaySource) ((Map.Entry) b).getValue()).getSort());
        int sortA = sortAValue != null ? sortAValue.intValue() : 0;
        Integer sortBValue = StringsKt.toIntOrNull(((PlaySource) ((Map.Entry) a).getValue()).getSort());
        int sortB = sortBValue != null ? sortBValue.intValue() : 0;
        return ComparisonsKt.compareValues(sortA, sortB);
    }
}
