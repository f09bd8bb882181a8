/*
 * Re-runs EpisodeSelection.EpisodeGroupSelector with the groups, current index, selection
 * callback, HistoryRecord, padding and modifier captured from its last run. Two saved masks travel
 * with it, and the Integer given to invoke is not used.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.viewmodels.HistoryRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryRecordContent implements Function2<Composer, Integer, Unit> {
    public final List $groups;
    public final int $currentGroupIndex;
    public final Function1 $onGroupSelected;
    public final HistoryRecord $msg;
    public final PaddingValues $contentPadding;
    /**
     * Only the bare Modifier object fits this Modifier.Companion field.
     */
    public final Modifier.Companion $modifier;
    public final int $$changed;
    /**
     * Second saved mask. Unlike $$changed it gets neither the force bit nor updateChangedFlags,
     * and it reaches the selector unchanged as its last argument.
     */
    public final int $$changed2;

    public HistoryRecordContent(List list, int i, Function1 function1, HistoryRecord historyRecord, PaddingValues paddingValues, Modifier.Companion companion, int i2, int i3) {
        this.$groups = list;
        this.$currentGroupIndex = i;
        this.$onGroupSelected = function1;
        this.$msg = historyRecord;
        this.$contentPadding = paddingValues;
        this.$modifier = companion;
        this.$$changed = i2;
        this.$$changed2 = i3;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Only the first mask carries the force bit, so OR-ing 1 here makes the group selector run
        // instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier.Companion modifier = this.$modifier;
        int i = this.$$changed2;
        EpisodeSelection.EpisodeGroupSelector(this.$groups, this.$currentGroupIndex, this.$onGroupSelected, this.$msg, this.$contentPadding, modifier, composer2, changedFlags, i);
        return Unit.INSTANCE;
    }
}
