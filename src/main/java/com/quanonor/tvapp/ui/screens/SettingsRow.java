/*
 * Replays HistoryPageKtKt.HistoryContentGrid with the list, enabled flag, selection set, two item
 * callbacks, grid state, PageStateManager and modifier captured at construction. It has the same
 * shape as AnimeGridLambda, except that it carries no refresh callback and passes a trailing 0
 * after the flags.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.components.PageStateManager;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsRow implements Function2 {
    public final List items;
    public final boolean enabled;
    public final Set selectedIds;
    public final Function1 onItemClick;
    /**
     * This is passed as the second Function1, directly after onItemClick. The grid decides when it
     * is called.
     */
    public final Function1 onItemFocus;
    public final LazyGridState gridState;
    public final PageStateManager sectionStyle;
    public final Modifier modifier;
    public final int changedBits;

    public SettingsRow(List list, boolean z, Set set, Function1 function1, Function1 function12, LazyGridState lazyGridState, PageStateManager pageStateManager, Modifier modifier, int i) {
        this.items = list;
        this.enabled = z;
        this.selectedIds = set;
        this.onItemClick = function1;
        this.onItemFocus = function12;
        this.gridState = lazyGridState;
        this.sectionStyle = pageStateManager;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        // ORing with 1 forces the replay; for example, changedBits 0x20 goes in as 0x21 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PageStateManager pageStateManager = this.sectionStyle;
        List list = this.items;
        Function1 function1 = this.onItemClick;
        Function1 function12 = this.onItemFocus;
        LazyGridState lazyGridState = this.gridState;
        // The grid state object is shared rather than rebuilt, so the replay keeps whatever scroll
        // position it holds.
        HistoryPageKtKt.HistoryContentGrid(list, this.enabled, this.selectedIds, function1, function12, lazyGridState, pageStateManager, modifier, (Composer) obj, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
