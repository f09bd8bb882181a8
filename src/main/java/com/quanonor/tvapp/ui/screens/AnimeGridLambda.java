/*
 * Replays FavoritesPageKt.FollowingContentGrid with the list, enabled flag, selection set, click,
 * long-click and refresh callbacks, grid state, PageStateManager and modifier captured at
 * construction. Each invoke takes the Composer from its first argument. It passes the stored
 * values in constructor order, followed by the Composer and the adjusted flags.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimeGridLambda implements Function2 {
    public final List items;
    public final boolean enabled;
    public final Set selectedIds;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function0 onRefresh;
    /**
     * This is held by reference, so the scroll position kept in this LazyGridState carries over
     * across replays.
     */
    public final LazyGridState gridState;
    public final PageStateManager sectionStyle;
    public final Modifier modifier;
    public final int changedBits;

    public AnimeGridLambda(List list, boolean z, Set set, Function1 function1, Function1 function12, Function0 function0, LazyGridState lazyGridState, PageStateManager pageStateManager, Modifier modifier, int i) {
        this.items = list;
        this.enabled = z;
        this.selectedIds = set;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.onRefresh = function0;
        this.gridState = lazyGridState;
        this.sectionStyle = pageStateManager;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        // The low bit forces recomposition of the replayed call; for example, changedBits 0x10
        // becomes 0x11 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PageStateManager pageStateManager = this.sectionStyle;
        List list = this.items;
        boolean z = this.enabled;
        Set set = this.selectedIds;
        Function1 function1 = this.onItemClick;
        Function1 function12 = this.onItemLongClick;
        Function0 function0 = this.onRefresh;
        // This argument order must stay in step with the parameters of FollowingContentGrid.
        // Swapping the two Function1 values would swap click and long-click.
        FavoritesPageKt.FollowingContentGrid(list, z, set, function1, function12, function0, this.gridState, pageStateManager, modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
