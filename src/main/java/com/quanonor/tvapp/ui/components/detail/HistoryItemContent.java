/*
 * Re-runs EpisodeSelection.EpisodeHeaderSection with the position, list, selected group index,
 * click callback and HistoryRecord captured from its last run. The Integer passed to invoke is
 * ignored.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.ui.viewmodels.HistoryRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryItemContent implements Function2<Composer, Integer, Unit> {
    public final int $position;
    /**
     * A raw List, so element types are not checked here, and EpisodeHeaderSection receives it as
     * given.
     */
    public final List $historyList;
    public final int $selectedGroupIndex;
    public final Function1 $onHistoryClick;
    public final HistoryRecord $msg;
    /**
     * Typed as Modifier.Companion, so only the bare Modifier object fits here, not a chained
     * modifier.
     */
    public final Modifier.Companion $modifier;
    public final int $$changed;

    public HistoryItemContent(int position, List list, int i, Function1 function1, HistoryRecord historyRecord, Modifier.Companion companion, int i2) {
        this.$position = position;
        this.$historyList = list;
        this.$selectedGroupIndex = i;
        this.$onHistoryClick = function1;
        this.$msg = historyRecord;
        this.$modifier = companion;
        this.$$changed = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Bit 0 forces the header section to run its body, and updateChangedFlags adjusts the
        // other saved parameter bits first.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HistoryRecord historyRecord = this.$msg;
        Modifier.Companion modifier = this.$modifier;
        EpisodeSelection.EpisodeHeaderSection(this.$position, this.$historyList, this.$selectedGroupIndex, this.$onHistoryClick, historyRecord, modifier, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
