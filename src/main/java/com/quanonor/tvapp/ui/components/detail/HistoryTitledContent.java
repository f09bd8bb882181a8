/*
 * Re-runs EpisodeSelection.PlaySourceSelector with the source names, current source string,
 * selection callback, HistoryRecord, padding and modifier captured from its last run. The Integer
 * given to invoke is ignored.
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

public final class HistoryTitledContent implements Function2<Composer, Integer, Unit> {
    public final List $playSourceNames;
    public final String $currentPlaySource;
    public final Function1 $onPlaySourceSelected;
    public final HistoryRecord $msg;
    public final PaddingValues $contentPadding;
    /**
     * Only Modifier itself fits this Modifier.Companion field.
     */
    public final Modifier.Companion $modifier;
    public final int $$changed;
    /**
     * Passed through untouched as the selector's last argument; only $$changed is converted.
     */
    public final int $$changed2;

    public HistoryTitledContent(List list, String str, Function1 function1, HistoryRecord historyRecord, PaddingValues paddingValues, Modifier.Companion companion, int i, int i2) {
        this.$playSourceNames = list;
        this.$currentPlaySource = str;
        this.$onPlaySourceSelected = function1;
        this.$msg = historyRecord;
        this.$contentPadding = paddingValues;
        this.$modifier = companion;
        this.$$changed = i;
        this.$$changed2 = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        // Setting bit 0 forces the selector's body to run, and updateChangedFlags adapts the saved
        // bits for this re-run. For example, a saved mask of 4 becomes 5 before conversion.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        EpisodeSelection.PlaySourceSelector(this.$playSourceNames, this.$currentPlaySource, this.$onPlaySourceSelected, this.$msg, this.$contentPadding, this.$modifier, composer2, changedFlags, this.$$changed2);
        return Unit.INSTANCE;
    }
}
