/*
 * Holds every argument of a content-area call so it can be re-run as a composable function that
 * takes a Composer and a change mask. When invoked, it rebuilds the change masks and calls
 * SearchPageKt.ContentArea. That call gets the stored title, items, loading and paging flags,
 * tags, subtitle, click and retry callbacks and modifier.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentListComposable implements Function2 {
    public final String title;
    public final List items;
    public final boolean isLoading;
    public final boolean hasMore;
    public final List tags;
    public final boolean enabled;
    public final String subtitle;
    public final Function1 onItemClick;
    public final Function1 onTagClick;
    public final Function0 onRetry;
    public final Modifier modifier;
    /**
     * changedFlags and changedFlags2 are the two change masks captured from the original call;
     * they go to ContentArea as its last two arguments.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ContentListComposable(String title, List items, boolean isLoading, boolean hasMore, List tags, boolean enabled, String subtitle, Function1 onItemClick, Function1 onTagClick, Function0 onRetry, Modifier modifier, int changedFlags, int changedFlags2) {
        this.title = title;
        this.items = items;
        this.isLoading = isLoading;
        this.hasMore = hasMore;
        this.tags = tags;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onItemClick = onItemClick;
        this.onTagClick = onTagClick;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {
        Composer composer = (Composer) composableObj;
        ((Number) changedObj).intValue();
        // Only the first mask gets its lowest bit set before updateChangedFlags, which marks the
        // re-run call as forced; the second mask is only passed through updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        Function0 retry = this.onRetry;
        Modifier areaModifier = this.modifier;
        SearchPageKt.ContentArea(title, items, this.isLoading, hasMore, tags, enabled, subtitle, onItemClick, onTagClick, retry, areaModifier, composer, updatedChanged, updatedChanged2);
        return Unit.INSTANCE;
    }
}
