/*
 * Compares Map.Entry objects that hold PlaySource values, using the integer parsed from each
 * source's sort string. The arguments are swapped before the comparison.
 */
package com.quanonor.tvapp.ui.components.detail;

import com.quanonor.tvapp.data.models.PlaySource;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class PlaySourceSortComparator implements Comparator {
    // Orders play sources by their numeric sort value, highest first; unparsable values count as 0.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer secondSort = StringsKt.toIntOrNull(((PlaySource) ((Map.Entry) obj2).getValue()).getSort());
        Integer secondValue = secondSort != null ? secondSort.intValue() : 0;
        Integer firstSort = StringsKt.toIntOrNull(((PlaySource) ((Map.Entry) obj).getValue()).getSort());
        // Comparing the second before the first reverses the order. For sorts "10" and "5",
        // compareValues(10, 5) is greater than 0, so the "5" entry goes after the "10" entry.
        return ComparisonsKt.compareValues(secondValue, firstSort != null ? firstSort.intValue() : 0);
    }
}
