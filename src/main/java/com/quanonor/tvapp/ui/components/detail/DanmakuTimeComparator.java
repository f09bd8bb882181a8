/*
 * Comparator ordering Danmaku items by ascending time using Kotlin compareValues, which places
 * null before non-null values.
 */
package com.quanonor.tvapp.ui.components.detail;

import com.quanonor.tvapp.data.models.Danmaku;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DanmakuTimeComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Danmaku) a).getTime(), ((Danmaku) b).getTime());
    }
}
